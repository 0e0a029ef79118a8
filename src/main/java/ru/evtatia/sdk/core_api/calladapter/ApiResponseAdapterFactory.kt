/*
 * Lets Retrofit service methods return ApiResponseFold instead of failing on known error codes.
 * The factory accepts only Call<ApiResponseFold<X>> return types, the adapter has Retrofit convert
 * bodies as X, and ApiResponseCall wraps the real call, turning each Response into a fold through
 * toFold. Unknown codes and bodies that fail to parse become failures: through onFailure when
 * enqueued, as a thrown exception from execute.
 */
package ru.evtatia.sdk.core_api.calladapter

import okhttp3.Request
import okhttp3.ResponseBody
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.Retrofit
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ApiResponseFold
import ru.evtatia.sdk.core_api.ProcessApiResponse
import ru.evtatia.sdk.core_api.Serializer
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.HttpURLConnection.HTTP_BAD_REQUEST
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.HttpURLConnection.HTTP_UNAVAILABLE

/**
 * HttpURLConnection has no constant for 429, so it is declared here.
 */
private const val HTTP_TOO_MANY_REQUESTS = 429

/**
 * Оборачивает ответы suspend-методов, объявленных как [ApiResponseFold], в Success/NotModified/RetryAfter/Error.
 */
object ApiResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null tells Retrofit this factory does not handle the type, so it asks the next
        // factory.
        if (getRawType(returnType) != Call::class.java || returnType !is ParameterizedType) return null
        val foldType = getParameterUpperBound(0, returnType)
        if (getRawType(foldType) != ApiResponseFold::class.java || foldType !is ParameterizedType) return null
        // For Call<ApiResponseFold<User>> the adapter gets User as its response type.
        return ApiResponseAdapter<Any>(getParameterUpperBound(0, foldType))
    }
}

private class ApiResponseAdapter<T>(private val type: Type) : CallAdapter<T, Call<ApiResponseFold<T>>> {
    override fun responseType(): Type = type
    override fun adapt(call: Call<T>): Call<ApiResponseFold<T>> = ApiResponseCall(call)
}

private class ApiResponseCall<T>(private val delegate: Call<T>) : Call<ApiResponseFold<T>> {
    override fun enqueue(callback: Callback<ApiResponseFold<T>>) {
        delegate.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val fold = try {
                    response.toFold()
                } catch (e: Exception) {
                    // An unknown code or an unparsable error body is reported as a failure, and
                    // the return keeps onResponse from being called as well.
                    callback.onFailure(this@ApiResponseCall, e)
                    return
                }
                // The fold is always wrapped in a successful Response, so callers read the outcome
                // from the fold, not from the HTTP status.
                callback.onResponse(this@ApiResponseCall, Response.success(fold))
            }

            override fun onFailure(call: Call<T>, t: Throwable) = callback.onFailure(this@ApiResponseCall, t)
        })
    }

    /**
     * Unlike enqueue, exceptions from toFold reach the caller directly here.
     */
    override fun execute(): Response<ApiResponseFold<T>> = Response.success(delegate.execute().toFold())
    override fun clone(): Call<ApiResponseFold<T>> = ApiResponseCall(delegate.clone())
    override fun isExecuted(): Boolean = delegate.isExecuted
    override fun cancel() = delegate.cancel()
    override fun isCanceled(): Boolean = delegate.isCanceled
    override fun request(): Request = delegate.request()
    override fun timeout(): Timeout = delegate.timeout()
}

/**
 * Examples: 204 gives Success with a null body, 304 NotModified, 503 reads a ProcessApiResponse
 * and keeps its error, 401 parses the error field as ApiErrorBodyResponse, and 404 throws
 * HttpException.
 */
private fun <T> Response<T>.toFold(): ApiResponseFold<T> = when (code()) {
    in 200..299 -> ApiResponseFold.Success(body(), headers())
    HTTP_NOT_MODIFIED -> ApiResponseFold.NotModified(headers())
    HTTP_TOO_MANY_REQUESTS, HTTP_UNAVAILABLE ->
        ApiResponseFold.RetryAfter(Serializer.jacksonObjectMapper.readValue(errorText(), ProcessApiResponse::class.java).error)
    HTTP_BAD_REQUEST, HTTP_UNAUTHORIZED, HTTP_FORBIDDEN -> ApiResponseFold.Error(
        Serializer.jacksonObjectMapper.treeToValue(
            Serializer.jacksonObjectMapper.readTree(errorText()).get("error"),
            ApiErrorBodyResponse::class.java
        )
    )
    else -> throw HttpException(this)
}

/**
 * Reads the error body once and closes it; with no error body the result is an empty string.
 */
private fun Response<*>.errorText(): String = errorBody()?.use(ResponseBody::string).orEmpty()
