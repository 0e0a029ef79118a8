/*
 * Dagger factory that builds an AuthorizationInterceptor from TwoFaModule, using a Config taken
 * from its provider.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor;

public final class TwoFaModule_ProvideAuthorizationInterceptorFactory implements Factory<AuthorizationInterceptor> {
  private final TwoFaModule module;

  private final Provider<Config> configProvider;

  public TwoFaModule_ProvideAuthorizationInterceptorFactory(TwoFaModule module,
      Provider<Config> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public AuthorizationInterceptor get() {
    // Resolves Config on every call and asks the module again, so no instance is kept here.
    return provideAuthorizationInterceptor(module, configProvider.get());
  }

  /**
   * Static helper that just wraps the two arguments in a new factory.
   */
  public static TwoFaModule_ProvideAuthorizationInterceptorFactory create(TwoFaModule module,
      Provider<Config> configProvider) {
    return new TwoFaModule_ProvideAuthorizationInterceptorFactory(module, configProvider);
  }

  public static AuthorizationInterceptor provideAuthorizationInterceptor(TwoFaModule instance,
      Config config) {
    // The module's result is passed straight through; no Preconditions wrapper is applied here.
    return instance.provideAuthorizationInterceptor(config);
  }
}
