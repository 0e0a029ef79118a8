/*
 * Rewrites each outgoing request with the fixed token given at construction before passing it
 * along the chain.
 */
package ru.evtatia.sdk.two_fa.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Добавляет токен в заголовок Authorization.
 */
class AuthorizationInterceptor(private val token: String) : Interceptor {
    /**
     * Request.Builder.header replaces any Authorization header the request already carried.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder().header("Authorization", "Bearer $token").build()
    )
}
