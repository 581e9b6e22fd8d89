/*
 * Supplies SearchResultToMerchantTransformer instances for injection. get builds a new transformer
 * on each call, while create returns the single factory held in INSTANCE.
 */
package com.nortavo.neighborfavor.io.net.favor.transformers;

import javax.inject.Provider;

public final class SearchResultToMerchantTransformer_Factory
    implements Provider<SearchResultToMerchantTransformer> {
  private static final SearchResultToMerchantTransformer_Factory INSTANCE =
      new SearchResultToMerchantTransformer_Factory();

  @Override
  public SearchResultToMerchantTransformer get() {
    return new SearchResultToMerchantTransformer();
  }

  public static SearchResultToMerchantTransformer_Factory create() {
    return INSTANCE;
  }
}
