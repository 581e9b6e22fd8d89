/*
 * Supplies NotificationManager by handing the Application from its provider to
 * provideNotificationManager on a new ApplicationModule. The module's result passes through
 * checkNotNullFromProvides, so if it returns null, get() throws NullPointerException rather than
 * injecting null.
 */
package com.nortavo.neighborfavor.di;

import android.app.Application;
import android.app.NotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNotificationManagerFactory implements Factory<NotificationManager> {
  /**
   * Read on every get(); the factory itself holds only this provider and no manager.
   */
  private final Provider<Application> applicationProvider;

  public ApplicationModule_ProvideNotificationManagerFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NotificationManager get() {
    return provideNotificationManager(new ApplicationModule(), applicationProvider.get());
  }

  public static ApplicationModule_ProvideNotificationManagerFactory create(
      Provider<Application> applicationProvider) {
    return new ApplicationModule_ProvideNotificationManagerFactory(applicationProvider);
  }

  public static NotificationManager provideNotificationManager(ApplicationModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationManager(application));
  }
}
