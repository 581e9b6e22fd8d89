/*
 * Dagger factory that turns a HelpMoshiBuilderDelegate into the shared MoshiBuilderDelegate type
 * by way of the module's provider method. Its fields are final and set once in the constructor,
 * and get() resolves the delegate lazily on each call.
 */
package com.nortavo.neighborfavor.features.help.data.wiring;

import com.brivodor.delivery.shared.tools.moshi.MoshiBuilderDelegate;
import com.nortavo.neighborfavor.features.help.data.impl.HelpMoshiBuilderDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HelpDataModule_ProvidesHelpMoshiAdapterDelegateFactory implements Factory<MoshiBuilderDelegate> {
  private final HelpDataModule instance;

  private final Provider<HelpMoshiBuilderDelegate> delegateProvider;

  public HelpDataModule_ProvidesHelpMoshiAdapterDelegateFactory(HelpDataModule instance,
      Provider<HelpMoshiBuilderDelegate> delegateProvider) {
    this.instance = instance;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public MoshiBuilderDelegate get() {
    return providesHelpMoshiAdapterDelegate(instance, delegateProvider.get());
  }

  public static MoshiBuilderDelegate providesHelpMoshiAdapterDelegate(HelpDataModule instance,
      HelpMoshiBuilderDelegate delegate) {
    // checkNotNullFromProvides throws on a null module result, so consumers of
    // MoshiBuilderDelegate never receive null from this path.
    return Preconditions.checkNotNullFromProvides(instance.providesHelpMoshiAdapterDelegate(delegate));
  }
}
