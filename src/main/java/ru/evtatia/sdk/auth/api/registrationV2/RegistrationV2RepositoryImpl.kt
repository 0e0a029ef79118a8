/*
 * Carries out each registration step as one RegistrationV2Api call, then hands the response to
 * fold with three mapper objects, which produce a Result of the domain type. Every step runs
 * inside execute, so a network, parsing or mapping exception becomes Result.failure instead of
 * escaping, while coroutine cancellation still propagates. Both registrationInit overloads share
 * init and differ only in the Registration they build.
 */
package ru.evtatia.sdk.auth.api.registrationV2

import ru.evtatia.sdk.auth.Config
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationV2Api
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationEmailSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPasswordSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationPhoneSetRequest
import ru.evtatia.sdk.auth.api.registrationV2.domain.Registration
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationInit
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess
import ru.evtatia.sdk.auth.api.registrationV2.domain.toRequest
import ru.evtatia.sdk.core_api.fold
import kotlin.coroutines.cancellation.CancellationException

internal class RegistrationV2RepositoryImpl(
    private val api: RegistrationV2Api,
    private val config: Lazy<Config>
) : RegistrationV2Repository {

    /**
     * config.value is read here on the first call, not when the repository is built; kotlin.Lazy
     * returns the same Config on later calls.
     */
    override suspend fun registrationInit(): Result<RegistrationInit> =
        init(Registration.Identifier(config.value.origin))

    override suspend fun registrationInit(loginOauthProcessId: String): Result<RegistrationInit> =
        init(Registration.LoginOauth(loginOauthProcessId))

    /**
     * toRequest picks the body; e.g. Identifier with WALLET becomes a request of type IDENTIFIER
     * carrying ApiOrigin.WALLET.
     */
    private suspend fun init(registration: Registration): Result<RegistrationInit> = execute {
        api.init(registration.toRequest())
            .fold(RegistrationV2InitMapper, RegistrationV2InitErrorMapper, RegistrationV2InitRetryMapper)
    }

    override suspend fun setPhone(processId: String, phone: String): Result<RegistrationProcess> = execute {
        // Unlike the other steps, the third mapper here is the shared
        // RegistrationV2RetryAfterFailureMapper rather than one named for this step.
        api.setPhone(processId, RegistrationPhoneSetRequest(phone))
            .fold(RegistrationV2PhoneSetProcessMapper, RegistrationV2PhoneSetErrorMapper, RegistrationV2RetryAfterFailureMapper)
    }

    override suspend fun confirmPhone(processId: String): Result<RegistrationProcess> = execute {
        api.confirmPhone(processId)
            .fold(RegistrationV2PhoneConfirmProcessMapper, RegistrationV2PhoneConfirmErrorMapper, RegistrationV2PhoneConfirmRetryMapper)
    }

    override suspend fun setEmail(processId: String, email: String): Result<RegistrationProcess> = execute {
        api.setEmail(processId, RegistrationEmailSetRequest(email))
            .fold(RegistrationV2EmailSetProcessMapper, RegistrationV2EmailSetErrorMapper, RegistrationV2EmailSetRetryMapper)
    }

    override suspend fun confirmEmail(processId: String): Result<RegistrationProcess> = execute {
        api.confirmEmail(processId)
            .fold(RegistrationV2EmailConfirmProcessMapper, RegistrationV2EmailConfirmErrorMapper, RegistrationV2EmailConfirmRetryMapper)
    }

    override suspend fun setPassword(processId: String, password: String): Result<RegistrationProcess> = execute {
        api.setPassword(processId, RegistrationPasswordSetRequest(password))
            .fold(RegistrationV2PasswordSetProcessMapper, RegistrationV2PasswordSetErrorMapper, RegistrationV2PasswordSetRetryMapper)
    }

    /**
     * CancellationException extends Exception, so it must be caught and rethrown first; otherwise
     * cancelling the calling coroutine would turn into a failed Result.
     */
    private suspend fun <T> execute(block: suspend () -> Result<T>): Result<T> = try {
        block()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // A Failure thrown inside the block is kept as it is, and anything else is wrapped; e.g.
        // an IOException becomes Result.failure(TechnicalFailure(IOException)). Error and other
        // throwables that are not Exception are not caught.
        Result.failure(e as? Failure ?: TechnicalFailure(e))
    }
}
