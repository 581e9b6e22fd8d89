/*
 * Supplies the MmoOfferProvider binding by asking the module's shared INSTANCE for it; the factory
 * holds no state and takes no dependencies.
 */
package com.nortavo.neighborfavor.features.post.mmo.data.impl.di;

import com.nortavo.neighborfavor.features.post.mmo.data.impl.MmoOfferProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MmoOfferProviderModule_ProvideMmoOfferProviderFactory implements Factory<MmoOfferProvider> {
  @Override
  public MmoOfferProvider get() {
    return provideMmoOfferProvider();
  }

  public static MmoOfferProvider provideMmoOfferProvider() {
    // checkNotNullFromProvides throws instead of letting a null from the module reach the caller.
    return Preconditions.checkNotNullFromProvides(MmoOfferProviderModule.INSTANCE.provideMmoOfferProvider());
  }
}
