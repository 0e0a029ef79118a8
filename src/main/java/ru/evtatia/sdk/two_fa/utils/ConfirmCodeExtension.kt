package ru.evtatia.sdk.two_fa.utils

import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

/**
 * Проверяет код сессии: [confirmed], отказ по правилам с числом оставшихся попыток ([refused]) или техническая ошибка.
 */
internal suspend fun <A> AuthenticatorRepository.confirmCode(
    processId: String,
    code: String,
    attemptsLeft: Int,
    confirmed: A,
    refused: (Failure, Int) -> A,
    technicalFailure: (Failure) -> A
): A = checkAuthSession(processId, code).fold(
    onSuccess = { confirmed },
    onFailure = {
        when (it) {
            is RulesViolationFailure.InvalidSecretFailure -> refused(it, attemptsLeft - 1)
            is RulesViolationFailure -> refused(it, attemptsLeft)
            else -> technicalFailure(it as Failure)
        }
    }
)
