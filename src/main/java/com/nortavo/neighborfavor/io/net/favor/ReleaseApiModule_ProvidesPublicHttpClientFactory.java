/*
 * Supplies an OkHttpClient by taking a PublicFavorRequestInterceptor and an
 * OkHttpClientInstrumentation from their providers and passing both to
 * ReleaseApiModule.providesPublicHttpClient. The constructor is private, so create is the way to
 * obtain an instance. The static providesPublicHttpClient makes the same module call for a caller
 * that already holds both dependencies. If the module returns null, an exception is thrown instead
 * of the null being returned.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.brivodor.delivery.shared.infra.observability.api.OkHttpClientInstrumentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

public final class ReleaseApiModule_ProvidesPublicHttpClientFactory implements Factory<OkHttpClient> {
  private final ReleaseApiModule module;

  private final Provider<PublicFavorRequestInterceptor> publicFavorRequestInterceptorProvider;

  private final Provider<OkHttpClientInstrumentation> instrumentationProvider;

  private ReleaseApiModule_ProvidesPublicHttpClientFactory(ReleaseApiModule module,
      Provider<PublicFavorRequestInterceptor> publicFavorRequestInterceptorProvider,
      Provider<OkHttpClientInstrumentation> instrumentationProvider) {
    this.module = module;
    this.publicFavorRequestInterceptorProvider = publicFavorRequestInterceptorProvider;
    this.instrumentationProvider = instrumentationProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are asked for a value on every get, so whether callers share one client
    // depends on how the graph scopes this binding and its inputs.
    return providesPublicHttpClient(module, publicFavorRequestInterceptorProvider.get(), instrumentationProvider.get());
  }

  public static ReleaseApiModule_ProvidesPublicHttpClientFactory create(ReleaseApiModule module,
      Provider<PublicFavorRequestInterceptor> publicFavorRequestInterceptorProvider,
      Provider<OkHttpClientInstrumentation> instrumentationProvider) {
    return new ReleaseApiModule_ProvidesPublicHttpClientFactory(module, publicFavorRequestInterceptorProvider, instrumentationProvider);
  }

  public static OkHttpClient providesPublicHttpClient(ReleaseApiModule instance,
      PublicFavorRequestInterceptor publicFavorRequestInterceptor,
      OkHttpClientInstrumentation instrumentation) {
    return Preconditions.checkNotNullFromProvides(instance.providesPublicHttpClient(publicFavorRequestInterceptor, instrumentation));
  }
}
