/*
 * Dagger factory that yields an EmailConfirmInteractor from TwoFaModule, fed by an
 * AuthenticatorRepository from its provider.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractor;
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository;

public final class TwoFaModule_ProvideEmailConfirmInteractorFactory implements Factory<EmailConfirmInteractor> {
  private final TwoFaModule module;

  /**
   * Queried on every get call, so the repository's lifetime is set by that provider, not by this
   * factory.
   */
  private final Provider<AuthenticatorRepository> authenticatorRepositoryProvider;

  public TwoFaModule_ProvideEmailConfirmInteractorFactory(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    this.module = module;
    this.authenticatorRepositoryProvider = authenticatorRepositoryProvider;
  }

  @Override
  public EmailConfirmInteractor get() {
    // Each call runs the module method anew with a freshly resolved repository.
    return provideEmailConfirmInteractor(module, authenticatorRepositoryProvider.get());
  }

  public static TwoFaModule_ProvideEmailConfirmInteractorFactory create(TwoFaModule module,
      Provider<AuthenticatorRepository> authenticatorRepositoryProvider) {
    return new TwoFaModule_ProvideEmailConfirmInteractorFactory(module, authenticatorRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; Dagger's check throws
   * NullPointerException if the module returns null.
   */
  public static EmailConfirmInteractor provideEmailConfirmInteractor(TwoFaModule instance,
      AuthenticatorRepository authenticatorRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideEmailConfirmInteractor(authenticatorRepository));
  }
}
