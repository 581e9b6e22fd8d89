/*
 * Dagger factory that exposes PostMmoExternalNavigationHandlerImpl as the
 * PostMmoExternalNavigationHandler interface. On each get() call it resolves the implementation
 * from its provider and lets RouterModule return the handler. A null result is rejected.
 */
package com.nortavo.neighborfavor.navigation;

import com.nortavo.neighborfavor.features.post.mmo.ui.api.PostMmoExternalNavigationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouterModule_ProvidesPostMmoExternalNavigationHandlerFactory implements Factory<PostMmoExternalNavigationHandler> {
  private final RouterModule module;

  /**
   * This provider is read only inside get(), so creating the factory does not build the handler,
   * and the provider's scope decides whether calls share one handler.
   */
  private final Provider<PostMmoExternalNavigationHandlerImpl> postMmoHandlerProvider;

  public RouterModule_ProvidesPostMmoExternalNavigationHandlerFactory(RouterModule module,
      Provider<PostMmoExternalNavigationHandlerImpl> postMmoHandlerProvider) {
    this.module = module;
    this.postMmoHandlerProvider = postMmoHandlerProvider;
  }

  @Override
  public PostMmoExternalNavigationHandler get() {
    return providesPostMmoExternalNavigationHandler(module, postMmoHandlerProvider.get());
  }

  public static PostMmoExternalNavigationHandler providesPostMmoExternalNavigationHandler(
      RouterModule instance, PostMmoExternalNavigationHandlerImpl postMmoHandler) {
    // The precondition check throws NullPointerException if the module returns null, so callers
    // get a handler or an exception.
    return Preconditions.checkNotNullFromProvides(instance.providesPostMmoExternalNavigationHandler(postMmoHandler));
  }
}
