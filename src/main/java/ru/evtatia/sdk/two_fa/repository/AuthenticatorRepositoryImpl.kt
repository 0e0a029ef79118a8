/*
 * Implements AuthenticatorRepository on top of TwoFaApi. Each call runs its request inside
 * executeWithRetry and folds the API response into a Kotlin Result through three branches:
 * success, error body, and a third branch. In checkAuthSession, that third branch becomes a
 * ProcessingRequestFailure carrying the server's retryAfter. Domain enums are converted to API
 * enums with mapTo before sending. toFailure turns error bodies into Failure types for the error
 * branch. The error-branch closures of the other methods are built with the repository instance.
 */
package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.RuleViolationErrorResponse
import ru.evtatia.sdk.core_api.fold
import ru.evtatia.sdk.two_fa.api.TwoFaApi
import ru.evtatia.sdk.two_fa.api.method.CheckAuthSessionRequest
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionRequest
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiType
import ru.evtatia.sdk.two_fa.api.model.ApiSessionType
import ru.evtatia.sdk.two_fa.api.model.CheckAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.api.model.StartAuthSessionRuleViolationError
import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.domain.toDomainModel
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.exception.executeWithRetry
import ru.evtatia.sdk.two_fa.utils.mapTo

/**
 * The suppression covers the casts of the fold results to Result<List<ActiveSession>> and
 * Result<Session>.
 */
@Suppress("UNCHECKED_CAST")
internal class AuthenticatorRepositoryImpl(private val api: TwoFaApi) : AuthenticatorRepository {

    override suspend fun getAuthContext(authProcessId: String): Result<AuthContext> = executeWithRetry {
        api.getAuthContext(authProcessId).fold(
            { result, _ -> Result.success(result.toDomainModel()) },
            AuthenticatorRepositoryImplGetAuthContextClosure2x2(this),
            AuthenticatorRepositoryImplGetAuthContextClosure2x3
        )
    }

    override suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>> =
        executeWithRetry {
            // Each domain session type is mapped to its API type in list order, so an empty list
            // is sent as an empty list.
            api.getAuthSessionList(sessionTypes.map { it.mapTo<ActiveSessionApiType>() }).fold(
                AuthenticatorRepositoryImplGetAuthSessionListClosure2x2,
                AuthenticatorRepositoryImplGetAuthSessionListClosure2x3(this),
                AuthenticatorRepositoryImplGetAuthSessionListClosure2x4
            ) as Result<List<ActiveSession>>
        }

    override suspend fun startAuthSession(authProcessId: String, type: SessionType): Result<Session> =
        executeWithRetry {
            api.startAuthSession(authProcessId, StartAuthSessionRequest(type.mapTo<ApiSessionType>())).fold(
                AuthenticatorRepositoryImplStartAuthSessionClosure2x1,
                AuthenticatorRepositoryImplStartAuthSessionClosure2x2(this),
                AuthenticatorRepositoryImplStartAuthSessionClosure2x3
            ) as Result<Session>
        }

    /**
     * On success only the session's status string is returned. A rule or technical error goes
     * through toFailure.
     */
    override suspend fun checkAuthSession(authProcessId: String, secret: String): Result<String> = executeWithRetry {
        api.checkAuthSession(authProcessId, CheckAuthSessionRequest(secret)).fold(
            { result, _ -> Result.success(result.status) },
            { Result.failure(toFailure(it)) },
            { Result.failure(ProcessingRequestFailure(retryAfter = it.retryAfter)) }
        )
    }

    /**
     * Any error that is not a rule violation becomes a TechnicalFailure holding the error's text.
     * A rule is read first against the start-session enum and is read against the check-session
     * enum only when the first read gives UNKNOWN_ENUM. For example, a rule that is UNKNOWN_ENUM
     * for start but INVALID_SECRET for check ends as InvalidSecretFailure.
     */
    fun toFailure(error: ApiErrorBodyResponse): Failure {
        if (error !is RuleViolationErrorResponse) return TechnicalFailure(error.toString())
        // Start-session values other than VELOCITY_CHECK_ERROR and UNKNOWN_ENUM fall to the else
        // branch as a TechnicalFailure with the rule text.
        return when (error.ruleTo(StartAuthSessionRuleViolationError::class.java)) {
            StartAuthSessionRuleViolationError.VELOCITY_CHECK_ERROR -> RulesViolationFailure.VelocityCheckFailure
            StartAuthSessionRuleViolationError.UNKNOWN_ENUM -> when (error.ruleTo(CheckAuthSessionRuleViolationError::class.java)) {
                CheckAuthSessionRuleViolationError.INVALID_SECRET -> RulesViolationFailure.InvalidSecretFailure
                CheckAuthSessionRuleViolationError.NO_ATTEMPTS_LEFT -> RulesViolationFailure.NoAttemptsLeftFailure
                CheckAuthSessionRuleViolationError.SESSION_EXPIRED -> RulesViolationFailure.ActiveSessionIsExpiredFailure
                // A rule unknown to both enums becomes a TechnicalFailure carrying the rule as
                // text.
                CheckAuthSessionRuleViolationError.UNKNOWN_ENUM -> TechnicalFailure(error.rule.asText())
            }
            else -> TechnicalFailure(error.rule.asText())
        }
    }
}
