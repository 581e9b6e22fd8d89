/*
 * Builds the MakeRightService by handing the shared Retrofit instance to the module's provider
 * method.
 */
package com.nortavo.neighborfavor.features.make.right.data.impl.di;

import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MakeRightServiceModule_ProvidesMakeRightServiceFactory implements Factory<MakeRightService> {
  // Only the static provider method is used; the instance path is not available.
  @Override
  public MakeRightService get() {
    throw new IllegalStateException(
        "MakeRightServiceModule_ProvidesMakeRightServiceFactory.get() was inlined");
  }

  public static MakeRightService providesMakeRightService(MakeRightServiceModule instance,
      Retrofit retrofit) {
    // A null return from the module fails here through checkNotNullFromProvides instead of passing
    // a null service onward.
    return Preconditions.checkNotNullFromProvides(instance.providesMakeRightService(retrofit));
  }
}
