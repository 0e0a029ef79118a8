/*
 * Dagger factory that yields a PhoneCallInteractor from TwoFaModule, fed by an
 * AuthenticatorRepository from its provider.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractor;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

public final class TwoFaModule_ProvidePhoneCallInteractorFactory implements Factory<PhoneCallInteractor> {
  private final TwoFaModule module;

  private final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  /**
   * Only stores references; nothing is resolved until get is called.
   */
  public TwoFaModule_ProvidePhoneCallInteractorFactory(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    this.module = module;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
  }

  @Override
  public PhoneCallInteractor get() {
    // The repository is looked up and the module method run on every call, with no caching in this
    // factory.
    return providePhoneCallInteractor(module, authenticatorRepositoryProvider.get());
  }

  public static TwoFaModule_ProvidePhoneCallInteractorFactory create(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    return new TwoFaModule_ProvidePhoneCallInteractorFactory(module, authenticatorRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; Dagger's check throws
   * NullPointerException when the module yields null.
   */
  public static PhoneCallInteractor providePhoneCallInteractor(TwoFaModule instance,
      AuthenticatorRepository authenticatorRepository) {
    return Preconditions.checkNotNullFromProvides(instance.providePhoneCallInteractor(authenticatorRepository));
  }
}
