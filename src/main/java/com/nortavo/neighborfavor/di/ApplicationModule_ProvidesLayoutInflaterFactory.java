package com.nortavo.neighborfavor.di;

import android.view.LayoutInflater;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns whatever ApplicationModule.providesLayoutInflater() yields on each get(). Nothing is
 * cached here, and a null result throws NullPointerException.
 */
public final class ApplicationModule_ProvidesLayoutInflaterFactory implements Provider<LayoutInflater> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesLayoutInflaterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LayoutInflater get() {
    return providesLayoutInflater(module);
  }

  public static ApplicationModule_ProvidesLayoutInflaterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesLayoutInflaterFactory(module);
  }

  public static LayoutInflater providesLayoutInflater(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesLayoutInflater(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
