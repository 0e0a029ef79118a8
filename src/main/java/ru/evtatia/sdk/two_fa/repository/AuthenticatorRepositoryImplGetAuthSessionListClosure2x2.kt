/*
 * Turns a session-list response into a successful Result that holds a list of domain models.
 */
package ru.evtatia.sdk.two_fa.repository

import okhttp3.Headers
import ru.evtatia.sdk.two_fa.api.method.ListAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.domain.toDomainModel

internal object AuthenticatorRepositoryImplGetAuthSessionListClosure2x2 : (ListAuthSessionApiResponse, Headers) -> Result<List<*>> {

    override fun invoke(result: ListAuthSessionApiResponse, headers: Headers): Result<List<*>> {
        return Result.success(result.activeSessions.map { it.toDomainModel() })
    }
}
