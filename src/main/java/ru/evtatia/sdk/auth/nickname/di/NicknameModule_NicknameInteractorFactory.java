/*
 * Supplies a NicknameInteractor to the dependency graph by resolving an AccountRepository from its
 * provider on each get() and passing it to the module's nicknameInteractor method through a static
 * helper.
 */
package ru.evtatia.sdk.auth.nickname.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.auth.api.account.AccountRepository;
import ru.evtatia.sdk.auth.nickname.impl.NicknameInteractor;

public final class NicknameModule_NicknameInteractorFactory implements Factory<NicknameInteractor> {
  private final NicknameModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public NicknameModule_NicknameInteractorFactory(NicknameModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public NicknameInteractor get() {
    // The repository is fetched from the provider again on each call, and this factory caches no
    // interactor.
    return nicknameInteractor(module, accountRepositoryProvider.get());
  }

  public static NicknameModule_NicknameInteractorFactory create(NicknameModule module,
      Provider<AccountRepository> accountRepositoryProvider) {
    return new NicknameModule_NicknameInteractorFactory(module, accountRepositoryProvider);
  }

  public static NicknameInteractor nicknameInteractor(NicknameModule instance,
      AccountRepository accountRepository) {
    // A null interactor from the module raises a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.nicknameInteractor(accountRepository));
  }
}
