/*
 * Obtains an authorization code in two authenticated calls: first it creates a process for the
 * client, then it requests a code for that process id. If the first call fails, the chain stops
 * there and the second request is never sent.
 */
package ru.evtatia.sdk.auth.api.oauth

import ru.evtatia.sdk.auth.api.executeNotSuspendWithResult
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeResponse
import ru.evtatia.sdk.auth.api.oauth.domain.CreateProcessRequestApi
import ru.evtatia.sdk.auth.api.oauth.domain.toResultCreateAuthorizationCodeResponse
import ru.evtatia.sdk.auth.api.parseResponseToResult

internal class OauthV2RepositoryImpl(
    private val api: OauthV2Api,
    private val getToken: () -> String
) : OauthV2Repository {

    /**
     * The second call runs only when the first response parses to success. Its Result, success or
     * failure, is passed back unchanged.
     */
    override fun createAuthorizationCode(clientId: String): Result<CreateAuthorizationCodeResponse> {
        return executeNotSuspendWithResult {
            parseResponseToResult(
                api.createProcess(
                    authorizationHeader = prepareAuthorizationHeader(),
                    body = CreateProcessRequestApi(clientId)
                )
            ).fold(
                onSuccess = { authorizationCode(it.processId) },
                onFailure = { Result.failure(it) }
            )
        }
    }

    /**
     * Reads the token on every call, so each of the two requests carries the token current at that
     * moment. For the token abc, the header is Bearer abc.
     */
    private fun prepareAuthorizationHeader(): String {
        val token = getToken()
        return "Bearer $token"
    }

    private fun authorizationCode(processId: String): Result<CreateAuthorizationCodeResponse> {
        return executeNotSuspendWithResult {
            parseResponseToResult(
                api.authorizationCode(
                    authorizationHeader = prepareAuthorizationHeader(),
                    body = CreateAuthorizationCodeRequestApi(processId)
                )
            ).toResultCreateAuthorizationCodeResponse()
        }
    }
}
