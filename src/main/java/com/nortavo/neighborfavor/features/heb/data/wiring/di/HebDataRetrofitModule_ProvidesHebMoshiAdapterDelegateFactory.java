/*
 * Exposes a HebMoshiBuilderDelegate as the general MoshiBuilderDelegate type: get() fetches the
 * delegate from its provider, hands it to HebDataRetrofitModule, then checks the module's return
 * value for null and returns it.
 */
package com.nortavo.neighborfavor.features.heb.data.wiring.di;

import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.heb.data.impl.di.HebMoshiBuilderDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HebDataRetrofitModule_ProvidesHebMoshiAdapterDelegateFactory implements Factory<MoshiBuilderDelegate> {
  private final HebDataRetrofitModule module;

  /**
   * Typed to the concrete delegate, while the factory yields the MoshiBuilderDelegate interface,
   * so consumers depend only on the interface.
   */
  private final Provider<HebMoshiBuilderDelegate> hebMoshiBuilderDelegateProvider;

  public HebDataRetrofitModule_ProvidesHebMoshiAdapterDelegateFactory(
      HebDataRetrofitModule module,
      Provider<HebMoshiBuilderDelegate> hebMoshiBuilderDelegateProvider) {
    this.module = module;
    this.hebMoshiBuilderDelegateProvider = hebMoshiBuilderDelegateProvider;
  }

  @Override
  public MoshiBuilderDelegate get() {
    return providesHebMoshiAdapterDelegate(module, hebMoshiBuilderDelegateProvider.get());
  }

  public static MoshiBuilderDelegate providesHebMoshiAdapterDelegate(
      HebDataRetrofitModule instance, HebMoshiBuilderDelegate hebMoshiBuilderDelegate) {
    // Static, so the same module call can be made without a factory instance.
    return Preconditions.checkNotNullFromProvides(instance.providesHebMoshiAdapterDelegate(hebMoshiBuilderDelegate));
  }
}
