/*
 * Wraps an API error body in a failed Result.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.core_api.ApiErrorBodyResponse

internal class AuthenticatorRepositoryImplGetAuthContextClosure2x2(
    private val repository: AuthenticatorRepositoryImpl
) : (ApiErrorBodyResponse) -> Result<Nothing> {

    /**
     * The throwable comes from the repository's toFailure, and Result<Nothing> can never carry a
     * success value.
     */
    override fun invoke(error: ApiErrorBodyResponse): Result<Nothing> = Result.failure(repository.toFailure(error))
}
