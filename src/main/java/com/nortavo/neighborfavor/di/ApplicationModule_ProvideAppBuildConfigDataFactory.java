package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.tools.utils.AppBuildConfigData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies AppBuildConfigData from a new ApplicationModule. Each get() calls the module
 * again, because this factory keeps no result.
 */
public final class ApplicationModule_ProvideAppBuildConfigDataFactory implements Factory<AppBuildConfigData> {
  @Override
  public AppBuildConfigData get() {
    return provideAppBuildConfigData(new ApplicationModule());
  }

  public static ApplicationModule_ProvideAppBuildConfigDataFactory create() {
    return new ApplicationModule_ProvideAppBuildConfigDataFactory();
  }

  public static AppBuildConfigData provideAppBuildConfigData(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppBuildConfigData());
  }
}
