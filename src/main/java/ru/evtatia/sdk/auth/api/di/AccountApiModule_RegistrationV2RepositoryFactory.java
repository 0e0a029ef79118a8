/*
 * Builds a RegistrationV2Repository for Dagger. It takes a RegistrationV2Api and a Lazy-wrapped
 * Config from their providers and passes them to AccountApiModule.registrationV2Repository. The
 * static registrationV2Repository method runs the same module call without a factory instance and
 * keeps the non-null check.
 */
package ru.evtatia.sdk.auth.api.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.evtatia.sdk.auth.Config;
import ru.evtatia.sdk.auth.api.registrationV2.RegistrationV2Repository;
import ru.evtatia.sdk.auth.api.registrationV2.api.RegistrationV2Api;

public final class AccountApiModule_RegistrationV2RepositoryFactory implements Factory<RegistrationV2Repository> {
  private final AccountApiModule module;

  private final Provider<RegistrationV2Api> apiProvider;

  /**
   * Config arrives wrapped in a kotlin Lazy, so this factory never forces the Config value itself;
   * the module receives the wrapper.
   */
  private final Provider<Lazy<Config>> configProvider;

  public AccountApiModule_RegistrationV2RepositoryFactory(AccountApiModule module,
      Provider<RegistrationV2Api> apiProvider, Provider<Lazy<Config>> configProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.configProvider = configProvider;
  }

  @Override
  public RegistrationV2Repository get() {
    // Every get call pulls fresh values from both providers and calls the module again, with no
    // caching at this level.
    return registrationV2Repository(module, apiProvider.get(), configProvider.get());
  }

  public static AccountApiModule_RegistrationV2RepositoryFactory create(AccountApiModule module,
      Provider<RegistrationV2Api> apiProvider, Provider<Lazy<Config>> configProvider) {
    return new AccountApiModule_RegistrationV2RepositoryFactory(module, apiProvider, configProvider);
  }

  public static RegistrationV2Repository registrationV2Repository(AccountApiModule instance, RegistrationV2Api api,
      Lazy<Config> config) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.registrationV2Repository(api, config));
  }
}
