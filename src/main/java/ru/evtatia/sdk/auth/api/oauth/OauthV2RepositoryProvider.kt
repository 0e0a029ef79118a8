/*
 * Builds a ready repository: it creates the API client from the context, optional base URL and
 * debug flag. It then passes the client's OAuth API and the token function to the implementation.
 */
package ru.evtatia.sdk.auth.api.oauth

import android.content.Context
import ru.evtatia.sdk.auth.api.createOauthV2ApiClient

object OauthV2RepositoryProvider {

    fun create(
        context: Context,
        baseUrl: String? = null,
        isDebugMode: Boolean,
        getToken: () -> String
    ): OauthV2Repository {
        val client = createOauthV2ApiClient(
            context = context,
            baseUrl = baseUrl,
            isDebug = isDebugMode
        )

        return OauthV2RepositoryImpl(
            api = client.oauthV2Api,
            getToken = getToken
        )
    }
}
