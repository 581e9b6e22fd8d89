/*
 * A javax.inject Provider that builds a fresh LocalSettingsProvider on each get(), taking the
 * Application from the wrapped provider at that moment rather than at construction.
 */
package com.nortavo.neighborfavor.io.repositories.session;

import android.app.Application;

import javax.inject.Provider;

public final class LocalSettingsProvider_Factory implements Provider<LocalSettingsProvider> {
  private final Provider<Application> contextProvider;

  public LocalSettingsProvider_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalSettingsProvider get() {
    return new LocalSettingsProvider(contextProvider.get());
  }

  /**
   * Static counterpart of the constructor, yielding an equivalent factory.
   */
  public static LocalSettingsProvider_Factory create(Provider<Application> contextProvider) {
    return new LocalSettingsProvider_Factory(contextProvider);
  }
}
