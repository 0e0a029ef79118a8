/*
 * Builds the Retrofit client for the authenticator API from a host and an OkHttp client. The
 * enum-aware converter is added before Jackson, so Retrofit asks it first and falls back to
 * Jackson. Responses are wrapped by ApiResponseAdapterFactory.
 */
package ru.evtatia.sdk.two_fa.api

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import ru.evtatia.sdk.core_api.EnumJacksonRetrofitConverterFactory
import ru.evtatia.sdk.core_api.Serializer
import ru.evtatia.sdk.core_api.calladapter.ApiResponseAdapterFactory

/**
 * Appended to host. The trailing slash is kept because Retrofit rejects a base URL without one.
 */
private const val API_URL_PATH = "/api/authenticator/v1/"

internal fun create2faApi(host: String, httpClient: OkHttpClient): TwoFaApi =
    Retrofit.Builder()
        .baseUrl(host + API_URL_PATH)
        .client(httpClient)
        .addConverterFactory(EnumJacksonRetrofitConverterFactory())
        .addConverterFactory(JacksonConverterFactory.create(Serializer.jacksonObjectMapper))
        .addCallAdapterFactory(ApiResponseAdapterFactory)
        .build()
        .create(TwoFaApi::class.java)
