/*
 * Dagger factory for the Pusher client: get resolves the LifelineConfig and a ChannelAuthorizer,
 * in that order, and passes both to LifelineModule.INSTANCE.providesPusher, and a null result
 * throws NullPointerException through checkNotNullFromProvides.
 */
package com.brivodor.delivery.shared.lifeline.wiring.pusher;

import com.brivodor.delivery.shared.lifeline.api.LifelineConfig;
import com.pusher.client.ChannelAuthorizer;
import com.pusher.client.Pusher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LifelineModule_ProvidesPusherFactory implements Factory<Pusher> {
  private final Provider<LifelineConfig> configProvider;

  private final Provider<ChannelAuthorizer> channelAuthorizerProvider;

  public LifelineModule_ProvidesPusherFactory(Provider<LifelineConfig> configProvider,
      Provider<ChannelAuthorizer> channelAuthorizerProvider) {
    this.configProvider = configProvider;
    this.channelAuthorizerProvider = channelAuthorizerProvider;
  }

  @Override
  public Pusher get() {
    return providesPusher(configProvider.get(), channelAuthorizerProvider.get());
  }

  /**
   * Static form taking both dependencies already resolved, so no factory instance is needed.
   */
  public static Pusher providesPusher(LifelineConfig config,
      ChannelAuthorizer channelAuthorizer) {
    return Preconditions.checkNotNullFromProvides(LifelineModule.INSTANCE.providesPusher(config, channelAuthorizer));
  }
}
