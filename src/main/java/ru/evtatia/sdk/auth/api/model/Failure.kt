package ru.evtatia.sdk.auth.api.model

/**
 * Ошибки API входа и регистрации.
 */
sealed class Failure(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

/** Сервер ещё обрабатывает запрос: повторить через [retryAfter] секунд. */
data class ProcessingRequestFailure(val retryAfter: Int) : Failure("Retry after $retryAfter s")

/** Запрос не дошёл до сервера или ответ не разобран. */
class TechnicalFailure(cause: Throwable? = null) : Failure(cause?.message, cause)

/** Неверный синтаксис, заголовки или параметры запроса. */
class ArgumentsFailure : Failure()

/** Токен или учётные данные не приняты. */
class UnauthorizedFailure : Failure()

/** Нет прав на операцию. */
class ForbiddenFailure : Failure()

/** Сервис временно недоступен. */
class ServiceUnavailableFailure : Failure()

/** Шаг процесса больше не действует: процесс нужно начать заново. */
class InvalidStepFailure : Failure()

/** Этот e-mail уже занят. */
class EmailAlreadyTakenFailure : Failure()

/** На этот номер телефона больше нельзя зарегистрироваться. */
class PhoneNumberLimitReachedFailure : Failure()

/** Нарушено другое правило сервера. */
data class RuleViolationFailure(val rule: String) : Failure(rule)
