/*
 * Supplies a TwoFaApi by fetching a Config and an OkHttpClient from their providers and handing
 * both to TwoFaModule's provide method. The static create and provideTwoFaApi methods let callers
 * build the factory, or call the module without a factory instance.
 */
package ru.evtatia.sdk.two_fa.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.two_fa.Config;
import ru.evtatia.sdk.two_fa.api.TwoFaApi;

public final class TwoFaModule_ProvideTwoFaApiFactory implements Factory<TwoFaApi> {
  private final TwoFaModule module;

  private final Provider<Config> configProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  public TwoFaModule_ProvideTwoFaApiFactory(TwoFaModule module, Provider<Config> configProvider,
      Provider<OkHttpClient> httpClientProvider) {
    this.module = module;
    this.configProvider = configProvider;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public TwoFaApi get() {
    // Resolves both providers on every get before the module call, config first.
    return provideTwoFaApi(module, configProvider.get(), httpClientProvider.get());
  }

  public static TwoFaModule_ProvideTwoFaApiFactory create(TwoFaModule module,
      Provider<Config> configProvider, Provider<OkHttpClient> httpClientProvider) {
    return new TwoFaModule_ProvideTwoFaApiFactory(module, configProvider, httpClientProvider);
  }

  public static TwoFaApi provideTwoFaApi(TwoFaModule instance, Config config,
      OkHttpClient httpClient) {
    // A null result from the module raises an exception instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideTwoFaApi(config, httpClient));
  }
}
