/*
 * Declares the single operation callers use to obtain an authorization code for a client.
 */
package ru.evtatia.sdk.auth.api.oauth

import ru.evtatia.sdk.auth.api.oauth.domain.CreateAuthorizationCodeResponse

interface OauthV2Repository {

    fun createAuthorizationCode(clientId: String): Result<CreateAuthorizationCodeResponse>
}
