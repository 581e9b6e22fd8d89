/*
 * Exposes a DiscoverSegmentManagerImpl as DiscoverSegmentManager: get() takes an impl from the
 * provider and hands it to provideDiscoverSegmentManager on a new DiscoverModule, returning the
 * interface-typed result after a null check. No manager is held between calls.
 */
package com.nortavo.neighborfavor.di;

import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverSegmentManager;
import com.nortavo.neighborfavor.feature.mainPager.displayContent.services.DiscoverSegmentManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscoverModule_ProvideDiscoverSegmentManagerFactory implements Factory<DiscoverSegmentManager> {
  /**
   * Resolved on each get(); the impl's lifetime is set by whoever supplied this provider.
   */
  private final Provider<DiscoverSegmentManagerImpl> managerProvider;

  public DiscoverModule_ProvideDiscoverSegmentManagerFactory(
      Provider<DiscoverSegmentManagerImpl> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public DiscoverSegmentManager get() {
    return provideDiscoverSegmentManager(new DiscoverModule(), managerProvider.get());
  }

  public static DiscoverModule_ProvideDiscoverSegmentManagerFactory create(
      Provider<DiscoverSegmentManagerImpl> managerProvider) {
    return new DiscoverModule_ProvideDiscoverSegmentManagerFactory(managerProvider);
  }

  public static DiscoverSegmentManager provideDiscoverSegmentManager(DiscoverModule instance,
      DiscoverSegmentManagerImpl manager) {
    // If the module returns null, NullPointerException is thrown here instead of the null reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDiscoverSegmentManager(manager));
  }
}
