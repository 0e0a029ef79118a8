/*
 * Supplies a Fragment to the dependency graph: each get() resolves a Router, a ProcessMapper and a
 * ResourceMapper from their providers and passes them, through the static helper, to the module's
 * providesAuthLoadingUserConfirmationFragment method. The helper also lets a caller that already
 * holds the three values build the fragment without providers, and it refuses a null result.
 */
package ru.evtatia.sdk.auth.loading.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.evtatia.sdk.auth.router.ProcessMapper;
import ru.evtatia.sdk.auth.router.Router;
import ru.evtatia.sdk.auth.utils.ResourceMapper;

public final class AuthLoadingModule_ProvidesAuthLoadingUserConfirmationFragmentFactory implements Factory<Fragment> {
  private final AuthLoadingModule module;

  private final Provider<Router> routerProvider;

  private final Provider<ProcessMapper> processMapperProvider;

  private final Provider<ResourceMapper> resourceMapperProvider;

  public AuthLoadingModule_ProvidesAuthLoadingUserConfirmationFragmentFactory(AuthLoadingModule module,
      Provider<Router> routerProvider, Provider<ProcessMapper> processMapperProvider,
      Provider<ResourceMapper> resourceMapperProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.processMapperProvider = processMapperProvider;
    this.resourceMapperProvider = resourceMapperProvider;
  }

  @Override
  public Fragment get() {
    // The providers are read in constructor order on every call and nothing is cached here, so
    // whether repeated calls share one fragment depends on the providers and the module.
    return providesAuthLoadingUserConfirmationFragment(module, routerProvider.get(), processMapperProvider.get(), resourceMapperProvider.get());
  }

  public static AuthLoadingModule_ProvidesAuthLoadingUserConfirmationFragmentFactory create(AuthLoadingModule module,
      Provider<Router> routerProvider, Provider<ProcessMapper> processMapperProvider,
      Provider<ResourceMapper> resourceMapperProvider) {
    return new AuthLoadingModule_ProvidesAuthLoadingUserConfirmationFragmentFactory(module, routerProvider, processMapperProvider, resourceMapperProvider);
  }

  public static Fragment providesAuthLoadingUserConfirmationFragment(AuthLoadingModule instance,
      Router router, ProcessMapper processMapper, ResourceMapper resourceMapper) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so the
    // graph never receives a null Fragment from this factory.
    return Preconditions.checkNotNullFromProvides(instance.providesAuthLoadingUserConfirmationFragment(router, processMapper, resourceMapper));
  }
}
