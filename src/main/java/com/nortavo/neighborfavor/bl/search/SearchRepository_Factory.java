/*
 * Builds SearchRepository instances from a FavorApi provider and a
 * SearchResultToMerchantTransformer provider, and calls neither provider until get runs.
 */
package com.nortavo.neighborfavor.bl.search;

import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.transformers.SearchResultToMerchantTransformer;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Provider<SearchRepository> {
  private final Provider<FavorApi> favorApiProvider;
  private final Provider<SearchResultToMerchantTransformer> transformerProvider;

  public SearchRepository_Factory(Provider<FavorApi> favorApiProvider,
      Provider<SearchResultToMerchantTransformer> transformerProvider) {
    this.favorApiProvider = favorApiProvider;
    this.transformerProvider = transformerProvider;
  }

  /**
   * Each call asks both providers again and constructs a new SearchRepository, because the factory
   * caches nothing.
   */
  @Override
  public SearchRepository get() {
    return new SearchRepository(favorApiProvider.get(), transformerProvider.get());
  }

  /**
   * Static counterpart of the constructor that only stores the providers.
   */
  public static SearchRepository_Factory create(Provider<FavorApi> favorApiProvider,
      Provider<SearchResultToMerchantTransformer> transformerProvider) {
    return new SearchRepository_Factory(favorApiProvider, transformerProvider);
  }
}
