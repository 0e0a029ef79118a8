// Stand-in for the checkout SDK's API failure mapper: the checkout's graph only holds it.
package ru.evtatia.sdk.kassa.payments.api.failures

class ApiFailureMapper
