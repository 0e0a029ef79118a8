// Stand-in for the checkout SDK's wallet logout: the checkout has no wallet login.
package ru.evtatia.sdk.kassa.payments.logout

class LogoutHandler
