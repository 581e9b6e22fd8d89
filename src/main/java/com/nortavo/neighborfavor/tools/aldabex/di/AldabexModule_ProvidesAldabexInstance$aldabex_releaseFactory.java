package com.nortavo.neighborfavor.tools.aldabex.di;

import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * get() is abstract. The static method below is for callers that already hold a AldabexModule.
 */
public abstract class AldabexModule_ProvidesAldabexInstance$aldabex_releaseFactory implements Factory<IAldabexSDK> {
  @Override
  public abstract IAldabexSDK get();

  public static IAldabexSDK providesAldabexInstance$aldabex_release(AldabexModule instance) {
    // Throws NullPointerException if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.providesAldabexInstance$aldabex_release());
  }
}
