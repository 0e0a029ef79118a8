/*
 * Defines the contract of the phone entry step of registration: the states the screen renders, the
 * actions that drive PhoneEnterBusinessLogic and the one-off effects it sends out. SetPhone and
 * ConfirmPhone move Content to Loading, and the success or failure actions that follow return to
 * the Content kept inside Loading. Effects carry what the screen must do once, such as open the
 * next step or a dialog, and are kept apart from State.
 */
package ru.evtatia.sdk.auth.phone.enter

import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.registrationV2.domain.RegistrationProcess

object PhoneEnter {

    sealed class State {
        /**
         * phone holds the local part of the number only; selectedCountry is null when the process
         * has neither a prefilled country nor any calling codes.
         */
        data class Content(
            val processId: String,
            val countryCallingCodes: List<CountryCallingCode>,
            val selectedCountry: CountryCallingCode?,
            val phone: String = ""
        ) : State()

        /**
         * Keeps the Content to return to once the running request ends.
         */
        data class Loading(val content: Content) : State()
    }

    sealed class Action {
        data class CountrySelected(val country: CountryCallingCode) : Action()

        /** Номер [phone] без кода страны. */
        data class SetPhone(val processId: String, val phone: String) : Action()
        data class SetPhoneSuccess(val process: RegistrationProcess) : Action()

        /** Телефон процесса [processId] подтверждён кодом. */
        data class ConfirmPhone(val processId: String) : Action()
        data class ConfirmPhoneSuccess(val process: RegistrationProcess) : Action()

        /** Запрос не выполнен: истёк ли процесс. */
        data class CheckExpiration(val failure: Failure) : Action()
        data class ShowFailure(val failure: Failure) : Action()
        /**
         * Prints as "ProcessExpired" instead of the default qualified class name with a hash code;
         * the other objects here do the same.
         */
        object ProcessExpired : Action() {
            override fun toString(): String = this::class.java.simpleName
        }

        object ShowIdentificationInfo : Action() {
            override fun toString(): String = this::class.java.simpleName
        }

        object ResetProcess : Action() {
            override fun toString(): String = this::class.java.simpleName
        }
    }

    sealed class Effect {
        data class ShowNextStep(val process: RegistrationProcess) : Effect()
        data class ShowFailure(val failure: Failure) : Effect()
        object ShowExpireDialog : Effect() {
            override fun toString(): String = this::class.java.simpleName
        }

        object ShowIdentificationInfo : Effect() {
            override fun toString(): String = this::class.java.simpleName
        }

        object ResetProcess : Effect() {
            override fun toString(): String = this::class.java.simpleName
        }
    }
}
