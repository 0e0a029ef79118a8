// Stand-in for the checkout SDK's API host provider: the API's stand-in is in-process, so there is no host to give.
package ru.evtatia.sdk.kassa.payments.http

class HostProvider
