/*
 * Creates a FeatureFlagRepository backed by an AbService, asking the provider again on each get();
 * create() simply calls the constructor.
 */
package com.nortavo.neighborfavor.io.ab;

import com.nortavo.neighborfavor.io.ab.net.AbService;

import javax.inject.Provider;

public final class FeatureFlagRepository_Factory implements Provider<FeatureFlagRepository> {
  /**
   * The provider is stored instead of being resolved, so each get() sees whatever AbService the
   * provider returns at that time.
   */
  private final Provider<AbService> abServiceProvider;

  public FeatureFlagRepository_Factory(Provider<AbService> abServiceProvider) {
    this.abServiceProvider = abServiceProvider;
  }

  @Override
  public FeatureFlagRepository get() {
    return new FeatureFlagRepository(abServiceProvider.get());
  }

  public static FeatureFlagRepository_Factory create(Provider<AbService> abServiceProvider) {
    return new FeatureFlagRepository_Factory(abServiceProvider);
  }
}
