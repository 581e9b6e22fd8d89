/*
 * Builds the OkHttpClient for Dagger from four inputs: a Cache, a FavorRequestInterceptor, a
 * VersionedMenuAcceptHeaderInterceptor and an OkHttpClientInstrumentation, each behind its own
 * provider. get() resolves all four in that order and passes them to
 * ReleaseApiModule.providesHttpClient. How they are combined, including interceptor order, is
 * decided by the module, not here. The two interceptor inputs are themselves supplied by the
 * FavorRequestInterceptor factory and the versioned-header factory in this package.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.brivodor.delivery.shared.infra.observability.api.OkHttpClientInstrumentation;
import com.nortavo.neighborfavor.network.interceptors.VersionedMenuAcceptHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ReleaseApiModule_ProvidesHttpClientFactory implements Factory<OkHttpClient> {
  private final ReleaseApiModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<FavorRequestInterceptor> favorRequestInterceptorProvider;

  /**
   * Supplies the header interceptor built by ReleaseApiModule.provideVersionedHeaderInterceptor
   * when wired through the matching factory.
   */
  private final Provider<VersionedMenuAcceptHeaderInterceptor> versionedMenuAcceptHeaderInterceptorProvider;

  private final Provider<OkHttpClientInstrumentation> instrumentationProvider;

  private ReleaseApiModule_ProvidesHttpClientFactory(ReleaseApiModule module,
      Provider<Cache> cacheProvider,
      Provider<FavorRequestInterceptor> favorRequestInterceptorProvider,
      Provider<VersionedMenuAcceptHeaderInterceptor> versionedMenuAcceptHeaderInterceptorProvider,
      Provider<OkHttpClientInstrumentation> instrumentationProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.favorRequestInterceptorProvider = favorRequestInterceptorProvider;
    this.versionedMenuAcceptHeaderInterceptorProvider = versionedMenuAcceptHeaderInterceptorProvider;
    this.instrumentationProvider = instrumentationProvider;
  }

  /**
   * All four providers are resolved on every call, so the module builds a new client each time
   * unless the binding is scoped by the caller.
   */
  @Override
  public OkHttpClient get() {
    return providesHttpClient(module, cacheProvider.get(), favorRequestInterceptorProvider.get(), versionedMenuAcceptHeaderInterceptorProvider.get(), instrumentationProvider.get());
  }

  public static ReleaseApiModule_ProvidesHttpClientFactory create(ReleaseApiModule module,
      Provider<Cache> cacheProvider,
      Provider<FavorRequestInterceptor> favorRequestInterceptorProvider,
      Provider<VersionedMenuAcceptHeaderInterceptor> versionedMenuAcceptHeaderInterceptorProvider,
      Provider<OkHttpClientInstrumentation> instrumentationProvider) {
    return new ReleaseApiModule_ProvidesHttpClientFactory(module, cacheProvider, favorRequestInterceptorProvider, versionedMenuAcceptHeaderInterceptorProvider, instrumentationProvider);
  }

  /**
   * The argument order must match the module method's parameters: cache, favor interceptor,
   * versioned header interceptor, instrumentation. A null client throws NullPointerException.
   */
  public static OkHttpClient providesHttpClient(ReleaseApiModule module, Cache cache,
      FavorRequestInterceptor favorRequestInterceptor,
      VersionedMenuAcceptHeaderInterceptor versionedMenuAcceptHeaderInterceptor,
      OkHttpClientInstrumentation instrumentation) {
    return Preconditions.checkNotNullFromProvides(module.providesHttpClient(cache, favorRequestInterceptor, versionedMenuAcceptHeaderInterceptor, instrumentation));
  }
}
