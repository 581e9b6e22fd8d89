/*
 * Adapts a PostMmoPushHandlerPlugin into the PushHandlerPlugin binding: get() pulls the plugin
 * from its provider and hands it to the module, which returns the PushHandlerPlugin. The static
 * method lets callers that already hold both objects skip the provider.
 */
package com.nortavo.neighborfavor.features.post.mmo.ui.wiring;

import com.brivodor.delivery.shared.PushHandlerPlugin;
import com.nortavo.neighborfavor.features.post.mmo.ui.impl.PostMmoPushHandlerPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PostMmoModule_ProvidesPostMmoPushHandlerFactory implements Factory<PushHandlerPlugin> {
  private final PostMmoModule module;

  /**
   * Read again on each get(), so whether the plugin is shared or fresh depends on this provider's
   * scope.
   */
  private final Provider<PostMmoPushHandlerPlugin> implementationProvider;

  public PostMmoModule_ProvidesPostMmoPushHandlerFactory(PostMmoModule module,
      Provider<PostMmoPushHandlerPlugin> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public PushHandlerPlugin get() {
    return providesPostMmoPushHandler(module, implementationProvider.get());
  }

  public static PushHandlerPlugin providesPostMmoPushHandler(PostMmoModule instance,
      PostMmoPushHandlerPlugin _implementation) {
    // A null from the module fails here with an exception rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.providesPostMmoPushHandler(_implementation));
  }
}
