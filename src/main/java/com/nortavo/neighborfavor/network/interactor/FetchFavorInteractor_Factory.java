/*
 * Supplies FetchFavorInteractor instances to Dagger's object graph. create() wraps three providers
 * in a factory, and each get() pulls one value from every provider and passes them to
 * newInstance(), which calls the interactor's constructor in a fixed argument order.
 */
package com.nortavo.neighborfavor.network.interactor;

import com.nortavo.neighborfavor.features.help.data.api.HelpRepository;
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer;
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Builds a FetchFavorInteractor from three providers. It keeps no interactor itself, so every get()
 * returns a new one.
 */
public final class FetchFavorInteractor_Factory implements Factory<FetchFavorInteractor> {
  /**
   * Holds providers rather than objects, so nothing is resolved until get() runs; the constructor
   * stores them as given, with no null checks.
   */
  private final Provider<LegacyFavorRepository> favorRepositoryProvider;

  private final Provider<HelpRepository> helpRepositoryProvider;

  private final Provider<FavorToPrettyFavorTransformer> favorToPrettyFavorTransformerProvider;

  private FetchFavorInteractor_Factory(
      Provider<LegacyFavorRepository> favorRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<FavorToPrettyFavorTransformer> favorToPrettyFavorTransformerProvider) {
    this.favorRepositoryProvider = favorRepositoryProvider;
    this.helpRepositoryProvider = helpRepositoryProvider;
    this.favorToPrettyFavorTransformerProvider = favorToPrettyFavorTransformerProvider;
  }

  /**
   * The providers are asked again on each call, so whether the repositories are shared depends on
   * how they are scoped.
   */
  @Override
  public FetchFavorInteractor get() {
    return newInstance(favorRepositoryProvider.get(), helpRepositoryProvider.get(),
        favorToPrettyFavorTransformerProvider.get());
  }

  /**
   * This is the only way to build this factory, since the constructor is private; each call
   * returns a separate factory object.
   */
  public static FetchFavorInteractor_Factory create(
      Provider<LegacyFavorRepository> favorRepositoryProvider,
      Provider<HelpRepository> helpRepositoryProvider,
      Provider<FavorToPrettyFavorTransformer> favorToPrettyFavorTransformerProvider) {
    return new FetchFavorInteractor_Factory(favorRepositoryProvider, helpRepositoryProvider,
        favorToPrettyFavorTransformerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build an interactor without providers;
   * get() goes through it too, so both paths construct the interactor the same way.
   */
  public static FetchFavorInteractor newInstance(LegacyFavorRepository favorRepository,
      HelpRepository helpRepository, FavorToPrettyFavorTransformer favorToPrettyFavorTransformer) {
    return new FetchFavorInteractor(favorRepository, helpRepository, favorToPrettyFavorTransformer);
  }
}
