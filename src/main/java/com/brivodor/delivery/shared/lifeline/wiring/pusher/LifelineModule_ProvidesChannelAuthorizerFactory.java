/*
 * Dagger factory that builds a Pusher ChannelAuthorizer from the LifelineConfig through
 * LifelineModule.INSTANCE; get resolves the config on each call, and a null result from the module
 * throws NullPointerException.
 */
package com.brivodor.delivery.shared.lifeline.wiring.pusher;

import com.brivodor.delivery.shared.lifeline.api.LifelineConfig;
import com.pusher.client.ChannelAuthorizer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifelineModule_ProvidesChannelAuthorizerFactory implements Factory<ChannelAuthorizer> {
  private final Provider<LifelineConfig> configProvider;

  public LifelineModule_ProvidesChannelAuthorizerFactory(Provider<LifelineConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public ChannelAuthorizer get() {
    return providesChannelAuthorizer(configProvider.get());
  }

  /**
   * Static form that takes the config directly.
   */
  public static ChannelAuthorizer providesChannelAuthorizer(LifelineConfig config) {
    return Preconditions.checkNotNullFromProvides(LifelineModule.INSTANCE.providesChannelAuthorizer(config));
  }
}
