/*
 * Supplies an SmsConfirmInteractor for dependency injection by taking an AuthenticatorRepository
 * from its provider and passing it to TwoFaModule's provide method. get resolves the repository
 * and delegates to the static helper. Callers that already hold a module and a repository can call
 * that helper directly.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractor;

public final class TwoFaModule_ProvideSmsConfirmInteractorFactory implements Factory<SmsConfirmInteractor> {
  private final TwoFaModule module;

  private final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public TwoFaModule_ProvideSmsConfirmInteractorFactory(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    this.module = module;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
  }

  @Override
  public SmsConfirmInteractor get() {
    // Calls the module method again on each get, so any reuse of the interactor depends on the
    // provider and the module.
    return provideSmsConfirmInteractor(module, authenticatorRepositoryProvider.get());
  }

  public static TwoFaModule_ProvideSmsConfirmInteractorFactory create(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    return new TwoFaModule_ProvideSmsConfirmInteractorFactory(module, authenticatorRepositoryProvider);
  }

  public static SmsConfirmInteractor provideSmsConfirmInteractor(TwoFaModule instance,
      AuthenticatorRepository authenticatorRepository) {
    // Throws if the module method returns null, so consumers never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsConfirmInteractor(authenticatorRepository));
  }
}
