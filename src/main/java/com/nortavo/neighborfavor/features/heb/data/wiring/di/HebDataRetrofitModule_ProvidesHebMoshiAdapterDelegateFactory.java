package com.nortavo.neighborfavor.features.heb.data.wiring.di;

import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebMoshiBuilderDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Exposes HebMoshiBuilderDelegate as a plain MoshiBuilderDelegate so consumers need no
 * HEB-specific type.
 */
public final class HebDataRetrofitModule_ProvidesHebMoshiAdapterDelegateFactory implements Factory<MoshiBuilderDelegate> {
  public static MoshiBuilderDelegate providesHebMoshiAdapterDelegate(
      HebDataRetrofitModule instance, HebMoshiBuilderDelegate hebMoshiBuilderDelegate) {
    // A null delegate from the module throws NullPointerException at creation rather than while
    // building Moshi.
    return Preconditions.checkNotNullFromProvides(instance.providesHebMoshiAdapterDelegate(hebMoshiBuilderDelegate));
  }
}
