/*
 * Dagger factory that builds an OkHttpClient from TwoFaModule, combining an application Context
 * and an AuthorizationInterceptor drawn from two providers.
 */
package ru.evtatia.sdk.two_fa.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import ru.evtatia.sdk.two_fa.net.interceptor.AuthorizationInterceptor;

public final class TwoFaModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final TwoFaModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthorizationInterceptor> interceptorProvider;

  /**
   * Stores the module and both providers without resolving them; resolution waits until get.
   */
  public TwoFaModule_ProvideHttpClientFactory(TwoFaModule module, Provider<Context> contextProvider,
      Provider<AuthorizationInterceptor> interceptorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every call, context first, and the module builds a client each
    // time.
    return provideHttpClient(module, contextProvider.get(), interceptorProvider.get());
  }

  public static TwoFaModule_ProvideHttpClientFactory create(TwoFaModule module,
      Provider<Context> contextProvider, Provider<AuthorizationInterceptor> interceptorProvider) {
    return new TwoFaModule_ProvideHttpClientFactory(module, contextProvider, interceptorProvider);
  }

  /**
   * Static form for callers that already hold both inputs; Dagger's check throws
   * NullPointerException if the module returns a null client.
   */
  public static OkHttpClient provideHttpClient(TwoFaModule instance, Context applicationContext,
      AuthorizationInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpClient(applicationContext, interceptor));
  }
}
