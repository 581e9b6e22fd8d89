package com.nortavo.neighborfavor.network.interactor;

import javax.inject.Provider;

/**
 * Produces a new ReorderFavorInteractor per get(), combining the fetch interactor, the current
 * reorder interactor and the favor transformer.
 */
public final class ReorderFavorInteractor_Factory implements Provider<ReorderFavorInteractor> {
  private final Provider<com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor> fetchFavorInteractorProvider;

  private final Provider<com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractorImpl> reorderFavorInteractorProvider;

  private final Provider<com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer> favorToPrettyFavorTransformerProvider;

  public ReorderFavorInteractor_Factory(Provider<com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor> fetchFavorInteractorProvider, Provider<com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractorImpl> reorderFavorInteractorProvider, Provider<com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer> favorToPrettyFavorTransformerProvider) {
    this.fetchFavorInteractorProvider = fetchFavorInteractorProvider;
    this.reorderFavorInteractorProvider = reorderFavorInteractorProvider;
    this.favorToPrettyFavorTransformerProvider = favorToPrettyFavorTransformerProvider;
  }

  @Override
  public ReorderFavorInteractor get() {
    return newInstance(fetchFavorInteractorProvider.get(), reorderFavorInteractorProvider.get(), favorToPrettyFavorTransformerProvider.get());
  }

  public static ReorderFavorInteractor_Factory create(Provider<com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor> fetchFavorInteractorProvider, Provider<com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractorImpl> reorderFavorInteractorProvider, Provider<com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer> favorToPrettyFavorTransformerProvider) {
    return new ReorderFavorInteractor_Factory(fetchFavorInteractorProvider, reorderFavorInteractorProvider, favorToPrettyFavorTransformerProvider);
  }

  public static ReorderFavorInteractor newInstance(com.nortavo.neighborfavor.network.interactor.FetchFavorInteractor fetchFavorInteractor, com.nortavo.neighborfavor.network.interactor.ReorderFavorInteractorImpl reorderFavorInteractor, com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer favorToPrettyFavorTransformer) {
    return new ReorderFavorInteractor(fetchFavorInteractor, reorderFavorInteractor, favorToPrettyFavorTransformer);
  }
}
