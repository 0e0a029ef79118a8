/*
 * Dagger factory that builds an AuthenticatorRepository from TwoFaModule, using a TwoFaApi taken
 * from its provider.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.api.TwoFaApi;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

public final class TwoFaModule_ProvideAuthenticatorRepositoryFactory implements Factory<AuthenticatorRepository> {
  private final TwoFaModule module;

  private final Provider<TwoFaApi> twoFaApiProvider;

  public TwoFaModule_ProvideAuthenticatorRepositoryFactory(TwoFaModule module,
      Provider<TwoFaApi> twoFaApiProvider) {
    this.module = module;
    this.twoFaApiProvider = twoFaApiProvider;
  }

  @Override
  public AuthenticatorRepository get() {
    // Each call resolves the provider afresh and runs the module method again, so this factory
    // itself caches nothing.
    return provideAuthenticatorRepository(module, twoFaApiProvider.get());
  }

  public static TwoFaModule_ProvideAuthenticatorRepositoryFactory create(TwoFaModule module,
      Provider<TwoFaApi> twoFaApiProvider) {
    return new TwoFaModule_ProvideAuthenticatorRepositoryFactory(module, twoFaApiProvider);
  }

  /**
   * Static entry point for callers that already hold a TwoFaApi; Dagger's check throws
   * NullPointerException if the module returns null.
   */
  public static AuthenticatorRepository provideAuthenticatorRepository(TwoFaModule instance,
      TwoFaApi twoFaApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticatorRepository(twoFaApi));
  }
}
