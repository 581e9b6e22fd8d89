/*
 * Dagger factory that supplies a FeatureFlagManager by taking a FeatureFlagManagerImpl from its
 * provider and passing it through FeatureFlagWiring.INSTANCE.bindsFeatureFlagManager. The static
 * method can be called directly without a factory instance. Both paths throw NullPointerException
 * through checkNotNullFromProvides if the module returns null.
 */
package com.brivodor.delivery.shared.infra.feature.flag.wiring;

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager;
import com.brivodor.delivery.shared.infra.feature.flag.impl.FeatureFlagManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeatureFlagWiring_BindsFeatureFlagManagerFactory implements Factory<FeatureFlagManager> {
  private final Provider<FeatureFlagManagerImpl> implProvider;

  public FeatureFlagWiring_BindsFeatureFlagManagerFactory(Provider<FeatureFlagManagerImpl> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public FeatureFlagManager get() {
    return bindsFeatureFlagManager(implProvider.get());
  }

  public static FeatureFlagManager bindsFeatureFlagManager(FeatureFlagManagerImpl impl) {
    return Preconditions.checkNotNullFromProvides(FeatureFlagWiring.INSTANCE.bindsFeatureFlagManager(impl));
  }
}
