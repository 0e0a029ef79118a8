package ru.evtatia.sdk.auth.api.registrationV2.domain

import ru.evtatia.sdk.auth.api.model.CountryCallingCode

/**
 * Шаг процесса регистрации.
 */
sealed class RegistrationProcess {
    abstract val id: String
    abstract val addToBackStack: Boolean

    /**
     * The prefilled values default to null and stay null when the response has no prefilledPhone.
     */
    data class SetPhone(
        override val id: String,
        override val addToBackStack: Boolean,
        val countryCallingCodes: List<CountryCallingCode>,
        val prefilledCountry: CountryCallingCode? = null,
        val prefilledNumber: String? = null
    ) : RegistrationProcess()

    data class ConfirmPhone(override val id: String, override val addToBackStack: Boolean, val phone: String) :
        RegistrationProcess()

    data class SetEmail(override val id: String, override val addToBackStack: Boolean) : RegistrationProcess()

    data class ConfirmEmail(override val id: String, override val addToBackStack: Boolean, val email: String) :
        RegistrationProcess()

    data class SetPassword(override val id: String, override val addToBackStack: Boolean) : RegistrationProcess()

    /**
     * The final step, and the only variant that carries an access token.
     */
    data class Success(override val id: String, override val addToBackStack: Boolean, val accessToken: String) :
        RegistrationProcess()
}
