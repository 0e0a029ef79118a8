/*
 * Provides the two-factor dependencies as a chain. The config token gives an optional
 * authorization interceptor, which goes into the OkHttp client; the client and the config host
 * make the TwoFaApi; the API backs an AuthenticatorRepository, and that repository feeds each
 * confirmation interactor. Each step takes the previous step's result, so they must be built in
 * that order.
 */
package ru.evtatia.sdk.two_fa.di

import android.content.Context
import okhttp3.OkHttpClient
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.api.TwoFaApi
import ru.evtatia.sdk.two_fa.api.create2faApi
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractor
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractorImpl
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractorImpl
import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractorImpl
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepositoryImpl
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractorImpl

internal class TwoFaModule {

    /**
     * A null config.token gives no interceptor at all, so requests then go without it.
     */
    fun provideAuthorizationInterceptor(config: Config): AuthorizationInterceptor? =
        config.token?.let(::AuthorizationInterceptor)

    /**
     * The interceptor is added only when one was provided; otherwise a plain client is built.
     */
    fun provideHttpClient(applicationContext: Context, interceptor: AuthorizationInterceptor?): OkHttpClient =
        OkHttpClient.Builder()
            .apply { if (interceptor != null) addInterceptor(interceptor) }
            .build()

    /**
     * The base address comes only from config.host; the client carries the optional interceptor.
     */
    fun provideTwoFaApi(config: Config, httpClient: OkHttpClient): TwoFaApi = create2faApi(config.host, httpClient)

    /**
     * One repository over the API; the interactors below each take a repository instance.
     */
    fun provideAuthenticatorRepository(twoFaApi: TwoFaApi): AuthenticatorRepository =
        AuthenticatorRepositoryImpl(twoFaApi)

    /**
     * The entry point, SMS, email and phone call interactors each wrap the repository passed in,
     * so one instance can serve them all.
     */
    fun provideEntryPointInteractor(authenticatorRepository: AuthenticatorRepository): EntryPointInteractor =
        EntryPointInteractorImpl(authenticatorRepository)

    fun provideSmsConfirmInteractor(authenticatorRepository: AuthenticatorRepository): SmsConfirmInteractor =
        SmsConfirmInteractorImpl(authenticatorRepository)

    fun provideEmailConfirmInteractor(authenticatorRepository: AuthenticatorRepository): EmailConfirmInteractor =
        EmailConfirmInteractorImpl(authenticatorRepository)

    fun providePhoneCallInteractor(authenticatorRepository: AuthenticatorRepository): PhoneCallInteractor =
        PhoneCallInteractorImpl(authenticatorRepository)
}
