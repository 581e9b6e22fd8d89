/*
 * Supplies a LocationManager by asking ReleaseApplicationModule to build one from the Application.
 * get() pulls the Application from its provider and calls the static locationManager method, which
 * create() and direct callers can also use without an instance.
 */
package com.nortavo.neighborfavor;

import android.app.Application;

import com.nortavo.neighborfavor.io.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReleaseApplicationModule_LocationManagerFactory implements Factory<LocationManager> {
  private final ReleaseApplicationModule module;

  private final Provider<Application> applicationProvider;

  public ReleaseApplicationModule_LocationManagerFactory(
      ReleaseApplicationModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationManager get() {
    return locationManager(module, applicationProvider.get());
  }

  public static ReleaseApplicationModule_LocationManagerFactory create(
      ReleaseApplicationModule module,
      Provider<Application> applicationProvider) {
    return new ReleaseApplicationModule_LocationManagerFactory(module, applicationProvider);
  }

  public static LocationManager locationManager(ReleaseApplicationModule instance,
      Application application) {
    // Each call asks the module again and caches nothing. A null result from the module throws
    // NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.locationManager(application));
  }
}
