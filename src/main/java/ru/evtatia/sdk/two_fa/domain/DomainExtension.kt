package ru.evtatia.sdk.two_fa.domain

import java.math.BigDecimal
import java.util.Currency

import ru.evtatia.sdk.two_fa.api.method.GetAuthContextApiResponse
import ru.evtatia.sdk.two_fa.api.method.StartAuthSessionApiResponse
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApi
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiDefaultType
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiPushApp
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionApiPushCode
import ru.evtatia.sdk.two_fa.api.model.ActiveSessionOperationInfo as ActiveSessionOperationInfoApi
import ru.evtatia.sdk.two_fa.api.model.AuthContext as AuthContextApi
import ru.evtatia.sdk.two_fa.api.model.AvailableSessionOption
import ru.evtatia.sdk.two_fa.api.model.MonetaryAmount
import ru.evtatia.sdk.two_fa.api.model.SessionApi
import ru.evtatia.sdk.two_fa.api.model.SessionApiDefaultType
import ru.evtatia.sdk.two_fa.api.model.SessionEmailApi
import ru.evtatia.sdk.two_fa.api.model.SessionPhoneCallApi
import ru.evtatia.sdk.two_fa.api.model.SessionPushAppApi
import ru.evtatia.sdk.two_fa.api.model.SessionPushCodeApi
import ru.evtatia.sdk.two_fa.api.model.SessionSmsApi

/**
 * Only the context payload is read; other response fields are ignored.
 */
internal fun GetAuthContextApiResponse.toDomainModel() = context.toDomainModel()

/**
 * valueOf throws IllegalArgumentException when the API status name has no same-named AuthStatus
 * constant. A missing activeSession stays null instead of failing.
 */
internal fun AuthContextApi.toDomainModel() = AuthContext(
    authStatus = AuthStatus.valueOf(authStatus.name),
    availableSessionOptions = availableSessionOptions.map { it.toDomainModel() },
    activeSession = activeSession?.toDomainModel()
)

/**
 * Each option keeps only its type, matched to SessionType by name. The options list keeps its
 * order and any duplicates.
 */
internal fun AvailableSessionOption.toDomainModel() = SessionType.valueOf(type.name)

internal fun SessionApi.toDomainModel(): Session = when (this) {
    is SessionEmailApi -> toDomainModel()
    is SessionPhoneCallApi -> toDomainModel()
    is SessionPushAppApi -> toDomainModel()
    is SessionPushCodeApi -> toDomainModel()
    is SessionSmsApi -> toDomainModel()
    is SessionApiDefaultType -> toDomainModel()
}

/**
 * Per-subtype mappers copy fields one to one and convert only type, by name. The timestamps are
 * passed on as the same references.
 */
internal fun SessionEmailApi.toDomainModel() = SessionEmail(
    type = SessionType.valueOf(type.name),
    validUntil = validUntil,
    nextAvailableFrom = nextAvailableFrom,
    email = email,
    codeLength = codeLength,
    attemptsLeft = attemptsLeft
)

internal fun SessionPhoneCallApi.toDomainModel() = SessionPhoneCall(
    type = SessionType.valueOf(type.name),
    validUntil = validUntil,
    nextAvailableFrom = nextAvailableFrom,
    phone = phone,
    codeLength = codeLength,
    attemptsLeft = attemptsLeft
)

/**
 * Push-app sessions carry only the three fields common to Session.
 */
internal fun SessionPushAppApi.toDomainModel() = SessionPushApp(
    type = SessionType.valueOf(type.name),
    validUntil = validUntil,
    nextAvailableFrom = nextAvailableFrom
)

internal fun SessionPushCodeApi.toDomainModel() = SessionPushCode(
    type = SessionType.valueOf(type.name),
    validUntil = validUntil,
    nextAvailableFrom = nextAvailableFrom,
    codeLength = codeLength,
    attemptsLeft = attemptsLeft
)

internal fun SessionSmsApi.toDomainModel() = SessionSms(
    type = SessionType.valueOf(type.name),
    validUntil = validUntil,
    nextAvailableFrom = nextAvailableFrom,
    phone = phone,
    codeLength = codeLength,
    attemptsLeft = attemptsLeft
)

/**
 * The fallback subtype maps to SessionDefaultType with just the common fields.
 */
internal fun SessionApiDefaultType.toDomainModel() = SessionDefaultType(
    type = SessionType.valueOf(type.name),
    validUntil = validUntil,
    nextAvailableFrom = nextAvailableFrom
)

/**
 * Unwraps the response's session and dispatches it through the ActiveSessionApi mapper below.
 */
internal fun StartAuthSessionApiResponse.toDomainModel() = session.toDomainModel()

/**
 * Uses the same smart-cast dispatch as the SessionApi mapper, over the three ActiveSessionApi
 * subtypes. A new subtype likewise needs a branch here.
 */
internal fun ActiveSessionApi.toDomainModel(): ActiveSession = when (this) {
    is ActiveSessionApiPushApp -> toDomainModel()
    is ActiveSessionApiPushCode -> toDomainModel()
    is ActiveSessionApiDefaultType -> toDomainModel()
}

internal fun ActiveSessionApiPushApp.toDomainModel() = ActiveSessionPushApp(
    type = ActiveSessionType.valueOf(type.name),
    authProcessId = authProcessId,
    operationInfo = operationInfo?.toDomainModel()
)

/**
 * Operation info is converted only when present, so a push code without it keeps null.
 */
internal fun ActiveSessionApiPushCode.toDomainModel() = ActiveSessionPushCode(
    type = ActiveSessionType.valueOf(type.name),
    authProcessId = authProcessId,
    confirmationCode = confirmationCode,
    operationInfo = operationInfo?.toDomainModel()
)

/**
 * Only type and authProcessId are passed to ActiveSessionDefaultType.
 */
internal fun ActiveSessionApiDefaultType.toDomainModel() = ActiveSessionDefaultType(
    type = ActiveSessionType.valueOf(type.name),
    authProcessId = authProcessId
)

/**
 * A missing amount stays null; a present one goes through the MonetaryAmount conversion, which can
 * throw.
 */
internal fun ActiveSessionOperationInfoApi.toDomainModel() = ActiveSessionOperationInfo(
    operationName = operationName,
    operationKey = operationKey,
    amount = amount?.toDomainModel()
)

/**
 * Both conversions can throw. BigDecimal throws on a value it cannot represent, and
 * Currency.getInstance throws on a currency it does not recognise.
 */
internal fun MonetaryAmount.toDomainModel() = Amount(
    value = BigDecimal(value),
    currency = Currency.getInstance(currency)
)
