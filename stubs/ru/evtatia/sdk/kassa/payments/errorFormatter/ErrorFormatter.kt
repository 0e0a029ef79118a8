// Stand-in for the checkout SDK's error formatter: the checkout's graph only holds it.
package ru.evtatia.sdk.kassa.payments.errorFormatter

class ErrorFormatter
