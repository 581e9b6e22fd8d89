/*
 * Supplies the Lifecycle from provideProcessLifecycle on a new ApplicationModule and takes no
 * inputs. The LocationPermissionTracker factory in this package takes a Lifecycle provider, and
 * this binding's type matches it.
 */
package com.nortavo.neighborfavor.di;

import androidx.lifecycle.Lifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideProcessLifecycleFactory implements Factory<Lifecycle> {
  @Override
  public Lifecycle get() {
    return provideProcessLifecycle(new ApplicationModule());
  }

  public static ApplicationModule_ProvideProcessLifecycleFactory create() {
    return new ApplicationModule_ProvideProcessLifecycleFactory();
  }

  public static Lifecycle provideProcessLifecycle(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProcessLifecycle());
  }
}
