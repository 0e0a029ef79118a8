/*
 * Turns a start-session response into a successful Result that holds its domain model.
 */
package ru.evtatia.sdk.two_fa.repository

import okhttp3.Headers
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.domain.toDomainModel

internal object AuthenticatorRepositoryImplStartAuthSessionClosure2x1 : (StartAuthSessionApiResponse, Headers) -> Result<*> {

    override fun invoke(result: StartAuthSessionApiResponse, headers: Headers): Result<*> {
        return Result.success(result.toDomainModel())
    }
}
