/*
 * Maps the object under "error" in an error response to a Kotlin class: Jackson reads its type
 * property and picks the subtype whose listed name equals it exactly.
 */
package ru.evtatia.sdk.core_api

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Тело ответа с ошибкой: `{"error": {"type": "...", ...}}`, тип ошибки по полю `type`.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "type")
@JsonSubTypes(
    JsonSubTypes.Type(value = ArgumentsSyntaxErrorResponse::class, name = "ArgumentsSyntax"),
    JsonSubTypes.Type(value = ArgumentsHeadersErrorResponse::class, name = "ArgumentsHeaders"),
    JsonSubTypes.Type(value = ArgumentsParametersErrorResponse::class, name = "ArgumentsParameters"),
    JsonSubTypes.Type(value = AuthenticationCredentialsErrorResponse::class, name = "AuthenticationCredentials"),
    JsonSubTypes.Type(value = AuthenticationTokenErrorResponse::class, name = "AuthenticationToken"),
    JsonSubTypes.Type(value = InvalidScopeErrorResponse::class, name = "InvalidScope"),
    JsonSubTypes.Type(value = PermissionsErrorResponse::class, name = "Permissions"),
    JsonSubTypes.Type(value = RuleViolationErrorResponse::class, name = "RuleViolation"),
    JsonSubTypes.Type(value = ServiceUnavailableErrorResponse::class, name = "ServiceUnavailable"),
)
/**
 * Sealed, so a when over its subtypes needs no else branch; a new error type needs both a subclass
 * and a JsonSubTypes entry with its name.
 */
sealed class ApiErrorBodyResponse
