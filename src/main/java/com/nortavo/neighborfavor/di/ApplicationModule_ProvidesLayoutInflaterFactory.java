/*
 * Wraps ApplicationModule.providesLayoutInflater as a Provider. The Application dependency is
 * resolved only when get() is called, not at construction.
 */
package com.nortavo.neighborfavor.di;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Returns whatever ApplicationModule.providesLayoutInflater(application) yields on each get(). Nothing is
 * cached here, and a null result throws NullPointerException.
 */
public final class ApplicationModule_ProvidesLayoutInflaterFactory implements Provider<android.view.LayoutInflater> {
  private final com.nortavo.neighborfavor.di.ApplicationModule module;

  private final Provider<android.app.Application> applicationProvider;

  public ApplicationModule_ProvidesLayoutInflaterFactory(com.nortavo.neighborfavor.di.ApplicationModule module, Provider<android.app.Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public android.view.LayoutInflater get() {
    // applicationProvider.get() runs on every call, so the inflater is built from whatever
    // Application that provider currently returns.
    return providesLayoutInflater(module, applicationProvider.get());
  }

  public static ApplicationModule_ProvidesLayoutInflaterFactory create(com.nortavo.neighborfavor.di.ApplicationModule module, Provider<android.app.Application> applicationProvider) {
    return new ApplicationModule_ProvidesLayoutInflaterFactory(module, applicationProvider);
  }

  public static android.view.LayoutInflater providesLayoutInflater(com.nortavo.neighborfavor.di.ApplicationModule instance, android.app.Application application) {
    // checkNotNullFromProvides carries its own built-in message about @Provides methods, so no
    // message string is passed here.
    return Preconditions.checkNotNullFromProvides(instance.providesLayoutInflater(application));
  }
}
