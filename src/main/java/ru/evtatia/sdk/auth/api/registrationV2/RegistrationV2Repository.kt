package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationInit
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

/**
 * Шаги регистрации v2. Каждый шаг возвращает следующий шаг процесса или [ru.evtatia.sdk.auth.api.model.Failure].
 */
interface RegistrationV2Repository {

    /** Начинает регистрацию с origin из конфигурации. */
    suspend fun registrationInit(): Result<RegistrationInit>

    /** Начинает регистрацию после входа через OAuth-процесс [loginOauthProcessId]. */
    suspend fun registrationInit(loginOauthProcessId: String): Result<RegistrationInit>

    suspend fun setPhone(processId: String, phone: String): Result<RegistrationProcess>

    suspend fun confirmPhone(processId: String): Result<RegistrationProcess>

    suspend fun setEmail(processId: String, email: String): Result<RegistrationProcess>

    suspend fun confirmEmail(processId: String): Result<RegistrationProcess>

    suspend fun setPassword(processId: String, password: String): Result<RegistrationProcess>
}
