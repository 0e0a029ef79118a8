/*
 * Retrofit declarations for two POST calls of an OAuth flow: one creates a process from a client
 * id, and the other requests an authorization code for a process id. Each takes the Authorization
 * header value exactly as given and returns an unstarted Call. Nothing is sent until the caller
 * executes or enqueues it.
 */
package ru.evtatia.sdk.auth.api.oauth

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeResponseApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessResponseApi
import ru.evtatia.sdk.core_api.ApiResponseFold

internal interface OauthV2Api {

    @POST("process")
    fun createProcess(
        @Header("Authorization") authorizationHeader: String,
        @Body body: CreateProcessRequestApi
    ): Call<ApiResponseFold<CreateProcessResponseApi>>

    @POST("authorization-code")
    fun authorizationCode(
        @Header("Authorization") authorizationHeader: String,
        @Body body: CreateAuthorizationCodeRequestApi
    ): Call<ApiResponseFold<CreateAuthorizationCodeResponseApi>>
}
