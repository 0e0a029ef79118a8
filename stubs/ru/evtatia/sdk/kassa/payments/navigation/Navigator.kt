// Stand-in for the checkout SDK's screen navigator: the checkout has no screens of its own.
package ru.evtatia.sdk.kassa.payments.navigation

class Navigator
