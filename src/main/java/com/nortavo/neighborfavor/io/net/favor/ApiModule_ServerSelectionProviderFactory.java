/*
 * Dagger factory that passes the Application from its provider to
 * ApiModule.serverSelectionProvider on each get and rejects a null result with a
 * NullPointerException.
 */
package com.nortavo.neighborfavor.io.net.favor;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ServerSelectionProviderFactory implements Provider<ServerSelectionProvider> {
  private final ApiModule module;
  private final Provider<Application> applicationProvider;

  public ApiModule_ServerSelectionProviderFactory(
      ApiModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServerSelectionProvider get() {
    return serverSelectionProvider(module, applicationProvider.get());
  }

  /**
   * create and the constructor only store references; the Application is not requested until get
   * runs.
   */
  public static ApiModule_ServerSelectionProviderFactory create(
      ApiModule module,
      Provider<Application> applicationProvider) {
    return new ApiModule_ServerSelectionProviderFactory(module, applicationProvider);
  }

  public static ServerSelectionProvider serverSelectionProvider(
      ApiModule module,
      Application application) {
    // The module method is not marked nullable, so a null result is treated as an error here.
    return Preconditions.checkNotNull(
        module.serverSelectionProvider(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
