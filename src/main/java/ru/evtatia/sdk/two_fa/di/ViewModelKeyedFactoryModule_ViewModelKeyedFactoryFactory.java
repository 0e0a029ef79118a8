/*
 * Supplies a ViewModelProvider.Factory by passing a string-keyed map of ViewModel creators to
 * ViewModelKeyedFactoryModule. get fetches the current map from its provider and delegates to the
 * static helper, which rejects a null factory.
 */
package ru.evtatia.sdk.two_fa.di;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final ViewModelKeyedFactoryModule module;

  /**
   * Map values are providers, so the module receives creators it can call per key rather than
   * ViewModels that are already built.
   */
  private final Provider<Map<String, Provider<ViewModel>>> creatorsProvider;

  public ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory(
      ViewModelKeyedFactoryModule module,
      Provider<Map<String, Provider<ViewModel>>> creatorsProvider) {
    this.module = module;
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // Fetches the map anew on each get, so entries come from whatever the map provider returns at
    // that moment.
    return viewModelKeyedFactory(module, creatorsProvider.get());
  }

  public static ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory create(
      ViewModelKeyedFactoryModule module,
      Provider<Map<String, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelKeyedFactoryModule_ViewModelKeyedFactoryFactory(module, creatorsProvider);
  }

  public static ViewModelProvider.Factory viewModelKeyedFactory(ViewModelKeyedFactoryModule instance,
      Map<String, Provider<ViewModel>> creators) {
    // Rejects a null from the module with an exception.
    return Preconditions.checkNotNullFromProvides(instance.viewModelKeyedFactory(creators));
  }
}
