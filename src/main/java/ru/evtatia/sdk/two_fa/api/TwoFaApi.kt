/*
 * Retrofit declarations of the authenticator endpoints; each is a suspend call returning an
 * ApiResponseFold of its response body.
 */
package ru.evtatia.sdk.two_fa.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.evtatia.sdk.core_api.ApiResponseFold
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionRequest
import ru.evtatia.sdk.two_fa.api.method.GetAuthContextApiResponse
import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionRequest
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiType

/**
 * API аутентификатора: `host` + `/api/authenticator/v1/`.
 */
internal interface TwoFaApi {

    /**
     * Reads the context of the auth process authProcessId.
     */
    @GET("auth-processes/{authProcessId}/context")
    suspend fun getAuthContext(
        @Path("authProcessId") authProcessId: String
    ): ApiResponseFold<GetAuthContextApiResponse>

    /**
     * Each list entry becomes its own "types" query parameter; JvmSuppressWildcards keeps the
     * element type free of a wildcard so Retrofit can find its converter.
     */
    @GET("auth-sessions")
    suspend fun getAuthSessionList(
        @Query("types") sessionTypes: List<@JvmSuppressWildcards ActiveSessionApiType>
    ): ApiResponseFold<ListAuthSessionApiResponse>

    /**
     * Starts a session for the auth process with the given request body.
     */
    @POST("auth-processes/{authProcessId}/sessions")
    suspend fun startAuthSession(
        @Path("authProcessId") authProcessId: String,
        @Body request: StartAuthSessionRequest
    ): ApiResponseFold<StartAuthSessionApiResponse>

    /**
     * Sends the check request for the process; the answer carries a status string.
     */
    @POST("auth-processes/{authProcessId}/sessions/check")
    suspend fun checkAuthSession(
        @Path("authProcessId") authProcessId: String,
        @Body request: CheckAuthSessionRequest
    ): ApiResponseFold<CheckAuthSessionApiResponse>
}
