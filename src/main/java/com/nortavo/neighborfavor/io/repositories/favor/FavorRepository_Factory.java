/*
 * Supplies FavorRepository instances to dependency injection by holding eight providers, one per
 * constructor argument, and resolving all of them each time get() is called. The constructor and
 * the static create() only store the providers, so no dependency is built until the first get().
 * Adding a dependency to FavorRepository means adding a field, a constructor parameter, an
 * assignment, a get() argument and a create() parameter here, each in the same position.
 */
package com.nortavo.neighborfavor.io.repositories.favor;

import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer;
import com.nortavo.neighborfavor.network.service.FavorService;
import com.nortavo.neighborfavor.network.service.HelpService;
import com.nortavo.neighborfavor.network.service.RatingService;
import com.nortavo.neighborfavor.ui.favor.cancel.FavorCancelationService;
import com.squareup.otto.Bus;

import javax.inject.Provider;

public final class FavorRepository_Factory implements Provider<FavorRepository> {
  private final Provider<FavorToPrettyFavorTransformer> favorToPrettyFavorTransformerProvider;

  private final Provider<FavorApi> favorApiProvider;

  /**
   * Provider of the Otto event bus; the repository receives whatever Bus instance this provider
   * yields at get() time.
   */
  private final Provider<Bus> busProvider;

  private final Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  private final Provider<RatingService> ratingServiceProvider;

  private final Provider<FavorService> favorServiceProvider;

  private final Provider<HelpService> helpServiceProvider;

  private final Provider<FavorCancelationService> favorCancelationServiceProvider;

  /**
   * Only stores references; none of the providers is invoked here.
   */
  public FavorRepository_Factory(
      Provider<FavorToPrettyFavorTransformer> favorToPrettyFavorTransformerProvider,
      Provider<FavorApi> favorApiProvider,
      Provider<Bus> busProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider,
      Provider<RatingService> ratingServiceProvider,
      Provider<FavorService> favorServiceProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<FavorCancelationService> favorCancelationServiceProvider) {
    this.favorToPrettyFavorTransformerProvider = favorToPrettyFavorTransformerProvider;
    this.favorApiProvider = favorApiProvider;
    this.busProvider = busProvider;
    this.networkCacheHandlerProvider = networkCacheHandlerProvider;
    this.ratingServiceProvider = ratingServiceProvider;
    this.favorServiceProvider = favorServiceProvider;
    this.helpServiceProvider = helpServiceProvider;
    this.favorCancelationServiceProvider = favorCancelationServiceProvider;
  }

  @Override
  public FavorRepository get() {
    // Arguments follow FavorRepository's constructor order, and each provider is asked once per
    // call, so every call yields a separate repository built from whatever each provider returns
    // at that moment.
    return new FavorRepository(
        favorToPrettyFavorTransformerProvider.get(),
        favorApiProvider.get(),
        busProvider.get(),
        networkCacheHandlerProvider.get(),
        ratingServiceProvider.get(),
        favorServiceProvider.get(),
        helpServiceProvider.get(),
        favorCancelationServiceProvider.get());
  }

  /**
   * Static entry point that forwards the providers unchanged to the constructor, in the same
   * order.
   */
  public static FavorRepository_Factory create(
      Provider<FavorToPrettyFavorTransformer> favorToPrettyFavorTransformerProvider,
      Provider<FavorApi> favorApiProvider,
      Provider<Bus> busProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider,
      Provider<RatingService> ratingServiceProvider,
      Provider<FavorService> favorServiceProvider,
      Provider<HelpService> helpServiceProvider,
      Provider<FavorCancelationService> favorCancelationServiceProvider) {
    return new FavorRepository_Factory(
        favorToPrettyFavorTransformerProvider,
        favorApiProvider,
        busProvider,
        networkCacheHandlerProvider,
        ratingServiceProvider,
        favorServiceProvider,
        helpServiceProvider,
        favorCancelationServiceProvider);
  }
}
