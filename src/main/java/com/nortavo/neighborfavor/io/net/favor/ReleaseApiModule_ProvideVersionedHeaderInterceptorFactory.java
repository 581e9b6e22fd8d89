/*
 * Supplies the VersionedMenuAcceptHeaderInterceptor that ReleaseApiModule creates. That
 * interceptor is one of the inputs the HTTP client factory in this package passes to the module
 * when building the OkHttpClient.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.nortavo.neighborfavor.network.interceptors.VersionedMenuAcceptHeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseApiModule_ProvideVersionedHeaderInterceptorFactory implements Factory<VersionedMenuAcceptHeaderInterceptor> {
  private final ReleaseApiModule module;

  private ReleaseApiModule_ProvideVersionedHeaderInterceptorFactory(ReleaseApiModule module) {
    this.module = module;
  }

  /**
   * Takes no providers, since the module builds the interceptor without further dependencies.
   */
  @Override
  public VersionedMenuAcceptHeaderInterceptor get() {
    return provideVersionedHeaderInterceptor(module);
  }

  public static ReleaseApiModule_ProvideVersionedHeaderInterceptorFactory create(
      ReleaseApiModule module) {
    return new ReleaseApiModule_ProvideVersionedHeaderInterceptorFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here instead of a missing interceptor in
   * the client.
   */
  public static VersionedMenuAcceptHeaderInterceptor provideVersionedHeaderInterceptor(
      ReleaseApiModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideVersionedHeaderInterceptor());
  }
}
