/*
 * Provides ActiveMarketProvider instances by resolving all six dependency providers on each get()
 * call. The ActiveMarketProvider constructor immediately sets a null active market, which writes
 * to SharedPreferences and fetches feature flags, so every get() has those side effects as well.
 */
package com.nortavo.neighborfavor.io.repositories.active_market;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.repositories.WarningsRepository;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer;

import javax.inject.Provider;

public final class ActiveMarketProvider_Factory implements Provider<ActiveMarketProvider> {
  /**
   * One provider for each ActiveMarketProvider constructor parameter. WarningsRepository must
   * resolve here because the provider clears warnings when the market changes.
   */
  private final Provider<FavorApi> favorApiProvider;

  private final Provider<BootstrapMarketTransformer> bootstrapMarketTransformerProvider;

  private final Provider<WarningsRepository> warningsRepositoryProvider;

  private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<NetworkCacheHandler> networkCacheHandlerProvider;

  public ActiveMarketProvider_Factory(Provider<FavorApi> favorApiProvider,
      Provider<BootstrapMarketTransformer> bootstrapMarketTransformerProvider,
      Provider<WarningsRepository> warningsRepositoryProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider) {
    this.favorApiProvider = favorApiProvider;
    this.bootstrapMarketTransformerProvider = bootstrapMarketTransformerProvider;
    this.warningsRepositoryProvider = warningsRepositoryProvider;
    this.featureFlagInteractorProvider = featureFlagInteractorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.networkCacheHandlerProvider = networkCacheHandlerProvider;
  }

  @Override
  public ActiveMarketProvider get() {
    // Arguments follow the constructor's parameter order. Adding a dependency to
    // ActiveMarketProvider means adding a field here and a parameter to both this constructor and
    // create.
    return new ActiveMarketProvider(favorApiProvider.get(), bootstrapMarketTransformerProvider.get(), warningsRepositoryProvider.get(), featureFlagInteractorProvider.get(), sharedPreferencesProvider.get(), networkCacheHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static ActiveMarketProvider_Factory create(Provider<FavorApi> favorApiProvider,
      Provider<BootstrapMarketTransformer> bootstrapMarketTransformerProvider,
      Provider<WarningsRepository> warningsRepositoryProvider,
      Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<NetworkCacheHandler> networkCacheHandlerProvider) {
    return new ActiveMarketProvider_Factory(favorApiProvider, bootstrapMarketTransformerProvider, warningsRepositoryProvider, featureFlagInteractorProvider, sharedPreferencesProvider, networkCacheHandlerProvider);
  }
}
