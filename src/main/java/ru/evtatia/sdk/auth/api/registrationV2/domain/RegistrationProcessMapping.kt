/*
 * Converts between the registration wire models and the domain types. Responses become
 * RegistrationInit and RegistrationProcess, and a domain Registration becomes the init request
 * body. Each when has no else branch, so adding a subtype on either side stops compilation until
 * it is mapped here.
 */
package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.Origin
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.registrationV2.api.method.RegistrationInitResponse
import ru.evtatia.sdk.auth.api.registrationV2.api.model.ApiOrigin
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessBase
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessConfirmEmail
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessConfirmPhone
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessSetEmail
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessSetPassword
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessSetPhone
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationProcessSuccess
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestBase
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestIdentifier
import ru.evtatia.sdk.auth.api.registrationV2.api.model.RegistrationRequestLoginOauth
import ru.evtatia.sdk.auth.api.registrationV2.api.model.CountryCallingCode as ApiCountryCallingCode

/**
 * Keeps tmxSessionId from the response alongside the mapped process.
 */
internal fun RegistrationInitResponse.toDomainRegistrationInit() =
    RegistrationInit(process.toDomainRegistrationProcess(), tmxSessionId)

/**
 * SetPhone maps every country calling code. When prefilledPhone is present, its code and number
 * fill the prefilled fields; when it is absent, both are null.
 */
internal fun RegistrationProcessBase.toDomainRegistrationProcess(): RegistrationProcess = when (this) {
    is RegistrationProcessSetPhone -> RegistrationProcess.SetPhone(
        id, addToBackStack, countryCallingCodes.map { it.toDomain() },
        prefilledPhone?.countryCallingCode?.toDomain(), prefilledPhone?.number
    )
    is RegistrationProcessConfirmPhone -> RegistrationProcess.ConfirmPhone(id, addToBackStack, phone)
    is RegistrationProcessSetEmail -> RegistrationProcess.SetEmail(id, addToBackStack)
    is RegistrationProcessConfirmEmail -> RegistrationProcess.ConfirmEmail(id, addToBackStack, email)
    is RegistrationProcessSetPassword -> RegistrationProcess.SetPassword(id, addToBackStack)
    is RegistrationProcessSuccess -> RegistrationProcess.Success(id, addToBackStack, accessToken)
}

/**
 * The type constant set here becomes the JSON "type" value; e.g. LoginOauth is sent as
 * "LoginOauth" together with the OAuth process id.
 */
internal fun Registration.toRequest(): RegistrationRequestBase = when (this) {
    is Registration.Identifier -> RegistrationRequestIdentifier(RegistrationRequestBase.Type.IDENTIFIER, origin.toApi())
    is Registration.LoginOauth -> RegistrationRequestLoginOauth(RegistrationRequestBase.Type.LOGIN_OAUTH, loginOauthProcessId)
}

private fun ApiCountryCallingCode.toDomain() = CountryCallingCode(code, title)

/**
 * An explicit mapping keeps the domain enum separate from the JSON names held in ApiOrigin; e.g.
 * WALLET is sent as "Wallet".
 */
private fun Origin.toApi() = when (this) {
    Origin.WALLET -> ApiOrigin.WALLET
    Origin.CHECKOUT -> ApiOrigin.CHECKOUT
}
