package ru.evtatia.sdk.two_fa.repository

import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType

/**
 * Every call suspends and wraps its outcome in Result, so callers must handle a failed Result.
 * checkAuthSession takes the same authProcessId used to start the session plus the session secret,
 * and returns the status as a plain String.
 */
interface AuthenticatorRepository {

    /**
     * Получает контекст аутентификации.
     *
     * @param [authProcessId] уникальный идентификатор AuthProcessId
     */
    suspend fun getAuthContext(authProcessId: String): Result<AuthContext>

    /**
     * Получает список сессий авторизаций для указанных типов.
     *
     * @param [sessionTypes] список типов сессий
     */
    suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>>

    /**
     * Начинает сессию двухшаговой аутентификации.
     *
     * @param [authProcessId] уникальный идентификатор AuthProcessId
     * @param [type] тип сессии
     */
    suspend fun startAuthSession(authProcessId: String, type: SessionType): Result<Session>

    /**
     * Проверяет статус сессии двухшаговой аутентификации.
     *
     * @param [authProcessId] уникальный идентификатор AuthProcessId
     * @param [secret] секрет сессии
     *
     * @return статус сессии
     */
    suspend fun checkAuthSession(authProcessId: String, secret: String): Result<String>
}
