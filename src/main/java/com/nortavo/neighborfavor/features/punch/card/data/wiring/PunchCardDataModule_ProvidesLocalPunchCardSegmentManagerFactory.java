/*
 * Supplies a LocalPunchCardSegmentManager by obtaining a LocalPunchCardSegmentManagerImpl from its
 * provider and passing it to PunchCardDataModule.providesLocalPunchCardSegmentManager. The
 * module's return value is checked for null before it reaches the caller, and the class caches
 * nothing between calls.
 */
package com.nortavo.neighborfavor.features.punch.card.data.wiring;

import com.nortavo.neighborfavor.features.punch.card.data.api.LocalPunchCardSegmentManager;
import com.nortavo.neighborfavor.features.punch.card.data.impl.LocalPunchCardSegmentManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PunchCardDataModule_ProvidesLocalPunchCardSegmentManagerFactory implements Factory<LocalPunchCardSegmentManager> {
  private final PunchCardDataModule module;

  /**
   * Called on every get(); a scoped provider returns one shared implementation, while an unscoped
   * one may return a fresh object each time.
   */
  private final Provider<LocalPunchCardSegmentManagerImpl> localPunchCardSegmentManagerImplProvider;

  /**
   * Keeps both arguments without checks; a null module fails only when get() calls through it.
   */
  public PunchCardDataModule_ProvidesLocalPunchCardSegmentManagerFactory(
      PunchCardDataModule module,
      Provider<LocalPunchCardSegmentManagerImpl> localPunchCardSegmentManagerImplProvider) {
    this.module = module;
    this.localPunchCardSegmentManagerImplProvider = localPunchCardSegmentManagerImplProvider;
  }

  @Override
  public LocalPunchCardSegmentManager get() {
    return providesLocalPunchCardSegmentManager(module, localPunchCardSegmentManagerImplProvider.get());
  }

  /**
   * Static entry point for callers holding both objects; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static LocalPunchCardSegmentManager providesLocalPunchCardSegmentManager(
      PunchCardDataModule instance,
      LocalPunchCardSegmentManagerImpl localPunchCardSegmentManagerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.providesLocalPunchCardSegmentManager(localPunchCardSegmentManagerImpl));
  }
}
