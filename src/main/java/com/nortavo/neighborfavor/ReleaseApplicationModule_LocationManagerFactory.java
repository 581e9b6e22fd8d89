package com.nortavo.neighborfavor;

import android.app.Application;

import com.nortavo.neighborfavor.io.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReleaseApplicationModule_LocationManagerFactory implements Factory<LocationManager> {
  public static LocationManager locationManager(ReleaseApplicationModule instance,
      Application application) {
    // Throws if the module returns null, so no null LocationManager is ever handed out.
    return Preconditions.checkNotNullFromProvides(instance.locationManager(application));
  }
}
