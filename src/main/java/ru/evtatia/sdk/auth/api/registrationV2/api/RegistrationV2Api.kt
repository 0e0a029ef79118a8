/*
 * Retrofit suspend declarations for the registration steps. Each call returns its step response
 * parsed into ApiResponseFold, which RegistrationV2RepositoryImpl folds into a domain Result. The
 * paths have no leading slash, so Retrofit resolves them against the path of the base URL. Every
 * call except init puts processId into the path, and @Path URL-encodes that value by default.
 */
package ru.evtatia.sdk.auth.api.registrationV2.api

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailConfirmResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationInitResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneConfirmResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestBase
import ru.evtatia.sdk.core_api.ApiResponseFold

interface RegistrationV2Api {

    /**
     * The body is the abstract RegistrationRequestBase; its type field, written from the subclass,
     * tells the server which kind of start this is.
     */
    @POST("init")
    suspend fun init(@Body body: RegistrationRequestBase): ApiResponseFold<RegistrationInitResponse>

    @POST("{processId}/phone/set")
    suspend fun setPhone(
        @Path("processId") processId: String,
        @Body body: RegistrationPhoneSetRequest
    ): ApiResponseFold<RegistrationPhoneSetResponse>

    /**
     * The confirm calls send no body, so the path id is their only argument.
     */
    @POST("{processId}/phone/confirm")
    suspend fun confirmPhone(@Path("processId") processId: String): ApiResponseFold<RegistrationPhoneConfirmResponse>

    @POST("{processId}/email/set")
    suspend fun setEmail(
        @Path("processId") processId: String,
        @Body body: RegistrationEmailSetRequest
    ): ApiResponseFold<RegistrationEmailSetResponse>

    @POST("{processId}/email/confirm")
    suspend fun confirmEmail(@Path("processId") processId: String): ApiResponseFold<RegistrationEmailConfirmResponse>

    @POST("{processId}/password/set")
    suspend fun setPassword(
        @Path("processId") processId: String,
        @Body body: RegistrationPasswordSetRequest
    ): ApiResponseFold<RegistrationPasswordSetResponse>
}
