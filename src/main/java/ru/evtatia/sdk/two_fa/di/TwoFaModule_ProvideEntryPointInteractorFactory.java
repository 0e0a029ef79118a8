/*
 * Dagger factory that yields an EntryPointInteractor from TwoFaModule, fed by an
 * AuthenticatorRepository from its provider.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractor;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

public final class TwoFaModule_ProvideEntryPointInteractorFactory implements Factory<EntryPointInteractor> {
  private final TwoFaModule module;

  /**
   * Resolved again on every get call; whether that gives one shared repository or a new one
   * depends on the provider.
   */
  private final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public TwoFaModule_ProvideEntryPointInteractorFactory(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    this.module = module;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
  }

  @Override
  public EntryPointInteractor get() {
    // No instance is cached here, so repeated calls invoke the module method each time.
    return provideEntryPointInteractor(module, authenticatorRepositoryProvider.get());
  }

  public static TwoFaModule_ProvideEntryPointInteractorFactory create(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    return new TwoFaModule_ProvideEntryPointInteractorFactory(module, authenticatorRepositoryProvider);
  }

  /**
   * Usable without a factory instance; Dagger's check turns a null from the module into a
   * NullPointerException.
   */
  public static EntryPointInteractor provideEntryPointInteractor(TwoFaModule instance,
      AuthenticatorRepository authenticatorRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEntryPointInteractor(authenticatorRepository));
  }
}
