/*
 * Exposes MakeRightMoshiBuilderDelegate as the general MoshiBuilderDelegate type by routing it
 * through the module's provider method.
 */
package com.nortavo.neighborfavor.features.make.right.data.wiring;

import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.make.right.data.impl.MakeRightMoshiBuilderDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MakeRightDataRetrofitModule_ProvidesMakeRightMoshiAdapterDelegateFactory implements Factory<MoshiBuilderDelegate> {
  // Only the static provider method is used; the instance path is not available.
  @Override
  public MoshiBuilderDelegate get() {
    throw new IllegalStateException(
        "MakeRightDataRetrofitModule_ProvidesMakeRightMoshiAdapterDelegateFactory.get() was inlined");
  }

  public static MoshiBuilderDelegate providesMakeRightMoshiAdapterDelegate(
      MakeRightDataRetrofitModule instance, MakeRightMoshiBuilderDelegate moshiBuilderDelegate) {
    // The module method receives the concrete delegate and returns it typed as
    // MoshiBuilderDelegate; checkNotNullFromProvides rejects a null result with an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesMakeRightMoshiAdapterDelegate(moshiBuilderDelegate));
  }
}
