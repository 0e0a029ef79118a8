/*
 * Turns repository calls into screen actions: each success becomes the matching success action and
 * each failure becomes CheckExpiration, which checkExpiration then splits into ProcessExpired or
 * ShowFailure.
 */
package ru.evtatia.sdk.auth.phone.enter.impl

import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.InvalidStepFailure
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2Repository
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter.Action

internal interface PhoneEnterInteractor {
    suspend fun setPhone(action: Action.SetPhone, country: CountryCallingCode): Action
    suspend fun registrationConfirmPhone(processId: String): Action
    suspend fun checkExpiration(action: Action.CheckExpiration): Action
}

internal class PhoneEnterInteractorImpl(private val repository: RegistrationV2Repository) : PhoneEnterInteractor {

    /**
     * The full number joins "+", the country code and the local number, e.g. code 44 and phone
     * "1234" give "+441234".
     */
    override suspend fun setPhone(action: Action.SetPhone, country: CountryCallingCode): Action =
        repository.setPhone(action.processId, "+" + country.code + action.phone).fold(
            onSuccess = { Action.SetPhoneSuccess(it) },
            onFailure = { Action.CheckExpiration(it as Failure) }
        )

    override suspend fun registrationConfirmPhone(processId: String): Action =
        repository.confirmPhone(processId).fold(
            onSuccess = { Action.ConfirmPhoneSuccess(it) },
            onFailure = { Action.CheckExpiration(it as Failure) }
        )

    /**
     * Only an InvalidStepFailure counts as an expired process; any other failure is passed on
     * unchanged.
     */
    override suspend fun checkExpiration(action: Action.CheckExpiration): Action =
        if (action.failure is InvalidStepFailure) Action.ProcessExpired else Action.ShowFailure(action.failure)
}
