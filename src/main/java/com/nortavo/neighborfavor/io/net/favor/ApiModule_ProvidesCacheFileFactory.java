/*
 * Supplies the OkHttp Cache to Dagger by passing the Application to ApiModule.providesCacheFile.
 * The Application is resolved from its provider at each get call. The static helper rejects a null
 * result.
 */
package com.nortavo.neighborfavor.io.net.favor;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.Cache;

public final class ApiModule_ProvidesCacheFileFactory implements Factory<Cache> {
  private final ApiModule module;

  /**
   * Though named contextProvider, this provider yields the Application that is passed to the
   * module's cache method.
   */
  private final Provider<Application> contextProvider;

  private ApiModule_ProvidesCacheFileFactory(ApiModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return providesCacheFile(module, contextProvider.get());
  }

  public static ApiModule_ProvidesCacheFileFactory create(ApiModule module,
      Provider<Application> contextProvider) {
    return new ApiModule_ProvidesCacheFileFactory(module, contextProvider);
  }

  public static Cache providesCacheFile(ApiModule instance, Application context) {
    return Preconditions.checkNotNullFromProvides(instance.providesCacheFile(context));
  }
}
