/*
 * Builds Retrofit clients for the OAuth v2 and registration v2 APIs and turns their blocking calls
 * into Result values. Both factories join a host with a fixed path and pass it to createRetrofit,
 * which sets up OkHttp, the converters and the ApiResponseFold call adapter. parseResponseToResult
 * runs one call and folds its body into a success or a Failure. executeNotSuspendWithResult wraps
 * such a block so that any thrown exception also ends as a failed Result.
 */
package ru.evtatia.sdk.auth.api

import android.content.Context
import android.util.Log
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessingRequestFailure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.oauth.OauthV2Api
import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationV2Api
import ru.evtatia.sdk.core_api.ApiResponseFold
import ru.evtatia.sdk.core_api.EnumJacksonRetrofitConverterFactory
import ru.evtatia.sdk.core_api.Serializer
import ru.evtatia.sdk.core_api.calladapter.ApiResponseAdapterFactory
import ru.evtatia.sdk.core_api.fold

/**
 * Used only when createOauthV2ApiClient gets a null baseUrl; createRegistrationV2Api has no
 * fallback host.
 */
private const val DEFAULT_HOST = "https://auth.example"
private const val OAUTH_V2_PATH = "/api/oauth/v2/"
private const val REGISTRATION_V2_PATH = "/api/registration/v2/"

internal class OauthV2ApiClient(val oauthV2Api: OauthV2Api)

internal fun createOauthV2ApiClient(context: Context, baseUrl: String?, isDebug: Boolean): OauthV2ApiClient =
    OauthV2ApiClient(createRetrofit((baseUrl ?: DEFAULT_HOST) + OAUTH_V2_PATH, isDebug).create(OauthV2Api::class.java))

internal fun createRegistrationV2Api(host: String, isDebug: Boolean): RegistrationV2Api =
    createRetrofit(host + REGISTRATION_V2_PATH, isDebug).create(RegistrationV2Api::class.java)

private fun createRetrofit(baseUrl: String, isDebug: Boolean): Retrofit {
    val httpClient = OkHttpClient.Builder().apply {
        // The logging interceptor is added only in debug; it logs the request URL and response
        // code under "AuthApi" once the response returns.
        if (isDebug) addInterceptor { chain ->
            chain.proceed(chain.request()).also { Log.d("AuthApi", "${chain.request().url} -> ${it.code}") }
        }
    }.build()
    /**
     * Retrofit tries converter factories in the order added, so the enum converter is asked before
     * the general Jackson one.
     */
    return Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(httpClient)
        .addConverterFactory(EnumJacksonRetrofitConverterFactory())
        .addConverterFactory(JacksonConverterFactory.create(Serializer.jacksonObjectMapper))
        .addCallAdapterFactory(ApiResponseAdapterFactory)
        .build()
}

/** Выполняет блокирующий запрос; любая ошибка, кроме [Failure], становится [TechnicalFailure]. */
internal fun <T> executeNotSuspendWithResult(block: () -> Result<T>): Result<T> = try {
    block()
} catch (e: Exception) {
    // A Failure thrown by block passes through unchanged; any other Exception is wrapped in
    // TechnicalFailure, which keeps it as cause.
    Result.failure(e as? Failure ?: TechnicalFailure(e))
}

/**
 * execute() blocks the thread. A null body, a null success value or NotModified all throw, which
 * executeNotSuspendWithResult turns into TechnicalFailure; RetryAfter becomes
 * ProcessingRequestFailure with its retryAfter.
 */
internal fun <T> parseResponseToResult(call: Call<ApiResponseFold<T>>): Result<T> =
    checkNotNull(call.execute().body()).fold(
        onSuccess = { value, _ -> Result.success(checkNotNull(value)) },
        onError = { Result.failure(it.toFailure()) },
        onRetryAfter = { Result.failure(ProcessingRequestFailure(it.retryAfter)) }
    )
