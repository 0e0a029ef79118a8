/*
 * Translates a server error body into the SDK's Failure types. Argument, authentication,
 * permission and availability errors each collapse into one Failure. A plain rule-violation
 * response is inspected further: it becomes a specific Failure for three known rules, or a generic
 * RuleViolationFailure that carries the rule text. The when has no else branch, so it compiles
 * only while every ApiErrorBodyResponse subtype is matched here.
 */
package ru.evtatia.sdk.auth.api

import ru.evtatia.sdk.auth.api.model.ArgumentsFailure
import ru.evtatia.sdk.auth.api.model.EmailAlreadyTakenFailure
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ForbiddenFailure
import ru.evtatia.sdk.auth.api.model.InvalidStepFailure
import ru.evtatia.sdk.auth.api.model.PhoneNumberLimitReachedFailure
import ru.evtatia.sdk.auth.api.model.RuleViolationFailure
import ru.evtatia.sdk.auth.api.model.ServiceUnavailableFailure
import ru.evtatia.sdk.auth.api.model.UnauthorizedFailure
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationSetEmailRulesViolationError
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationSetPhoneRulesViolationError
import ru.evtatia.sdk.auth.api.registrationV2.api.model.StepProcessRulesViolationError
import ru.evtatia.sdk.core_api.ApiErrorBodyResponse
import ru.evtatia.sdk.core_api.ArgumentRuleViolationErrorResponse
import ru.evtatia.sdk.core_api.ArgumentsHeadersErrorResponse
import ru.evtatia.sdk.core_api.ArgumentsParametersErrorResponse
import ru.evtatia.sdk.core_api.ArgumentsSyntaxErrorResponse
import ru.evtatia.sdk.core_api.AuthenticationCredentialsErrorResponse
import ru.evtatia.sdk.core_api.AuthenticationTokenErrorResponse
import ru.evtatia.sdk.core_api.InvalidScopeErrorResponse
import ru.evtatia.sdk.core_api.PermissionRuleViolationErrorResponse
import ru.evtatia.sdk.core_api.PermissionsErrorResponse
import ru.evtatia.sdk.core_api.RuleViolationErrorResponse
import ru.evtatia.sdk.core_api.ServiceUnavailableErrorResponse

/**
 * In a when the first matching is-check wins, so a response caught by an earlier branch never
 * reaches the rule lookup below.
 */
internal fun ApiErrorBodyResponse.toFailure(): Failure = when (this) {
    is ArgumentsSyntaxErrorResponse, is ArgumentsHeadersErrorResponse, is ArgumentsParametersErrorResponse,
    is ArgumentRuleViolationErrorResponse<*> -> ArgumentsFailure()
    is AuthenticationCredentialsErrorResponse, is AuthenticationTokenErrorResponse -> UnauthorizedFailure()
    is InvalidScopeErrorResponse, is PermissionsErrorResponse, is PermissionRuleViolationErrorResponse<*> -> ForbiddenFailure()
    is ServiceUnavailableErrorResponse -> ServiceUnavailableFailure()
    is RuleViolationErrorResponse -> when {
        // The three known rules are tried in this order and the first comparison that holds picks
        // the Failure; e.g. a rule that converts to EMAIL_ALREADY_TAKEN but not to INVALID_STEP
        // yields EmailAlreadyTakenFailure, and a rule matching none of the three ends in
        // RuleViolationFailure with its text.
        ruleTo(StepProcessRulesViolationError::class.java) == StepProcessRulesViolationError.INVALID_STEP ->
            InvalidStepFailure()
        ruleTo(RegistrationSetEmailRulesViolationError::class.java) == RegistrationSetEmailRulesViolationError.EMAIL_ALREADY_TAKEN ->
            EmailAlreadyTakenFailure()
        ruleTo(RegistrationSetPhoneRulesViolationError::class.java) == RegistrationSetPhoneRulesViolationError.PHONE_NUMBER_LIMIT_REACHED ->
            PhoneNumberLimitReachedFailure()
        else -> RuleViolationFailure(rule.asText())
    }
}
