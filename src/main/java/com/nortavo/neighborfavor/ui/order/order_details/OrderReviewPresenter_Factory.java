/*
 * Builds OrderReviewPresenter instances for dependency injection. It keeps one javax.inject
 * Provider for each presenter constructor argument. Each get() call asks every provider for a
 * value and passes the values in constructor order to newInstance, which returns a new presenter.
 * No presenter state is shared between calls; whether the collaborators are shared depends on what
 * each provider returns.
 */
package com.nortavo.neighborfavor.ui.order.order_details;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager;
import com.nortavo.neighborfavor.bl.merchants.MerchantManager;
import com.nortavo.neighborfavor.bl.order.CartManager;
import com.nortavo.neighborfavor.bl.order.EstimateManager;
import com.nortavo.neighborfavor.bl.session.CardManager;
import com.nortavo.neighborfavor.io.ab.ABManager;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.location.LocationManager;
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer;
import com.nortavo.neighborfavor.io.repositories.CodeRepository;
import com.nortavo.neighborfavor.io.repositories.WarningsRepository;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor;

import javax.inject.Provider;

/**
 * Final Provider of presenters. Every call to get() yields a separate presenter, so each bound
 * screen holds its own fields and subscriptions.
 */
public final class OrderReviewPresenter_Factory implements Provider<OrderReviewPresenter> {

    /**
     * Each field stores a provider rather than a value, so dependencies are resolved when get() is
     * called, not when the factory is built.
     */
    private final Provider<SessionRepository> sessionRepositoryProvider;

    private final Provider<CardManager> cardManagerProvider;

    private final Provider<MerchantManager> merchantManagerProvider;

    private final Provider<ActiveMarketProvider> activeMarketProviderProvider;

    private final Provider<OrderFavorInteractor> apiProvider;

    private final Provider<CodeRepository> campaignRepositoryProvider;

    private final Provider<EstimateManager> estimateManagerProvider;

    private final Provider<WarningsRepository> warningsRepositoryProvider;

    /**
     * Requested and passed to the presenter constructor like every other dependency.
     */
    private final Provider<FeatureFlagInteractor> featureFlagInteractorProvider;

    private final Provider<CartManager> cartManagerProvider;

    private final Provider<LocationManager> locationManagerProvider;

    private final Provider<AnalyticsEventManager> analyticsEventManagerProvider;

    private final Provider<ABManager> abManagerProvider;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    private final Provider<FavorToPrettyFavorTransformer> favorTransformerProvider;

    /**
     * Only stores the fifteen providers; no provider is called until get().
     */
    public OrderReviewPresenter_Factory(
            Provider<SessionRepository> sessionRepositoryProvider,
            Provider<CardManager> cardManagerProvider,
            Provider<MerchantManager> merchantManagerProvider,
            Provider<ActiveMarketProvider> activeMarketProviderProvider,
            Provider<OrderFavorInteractor> apiProvider,
            Provider<CodeRepository> campaignRepositoryProvider,
            Provider<EstimateManager> estimateManagerProvider,
            Provider<WarningsRepository> warningsRepositoryProvider,
            Provider<FeatureFlagInteractor> featureFlagInteractorProvider,
            Provider<CartManager> cartManagerProvider,
            Provider<LocationManager> locationManagerProvider,
            Provider<AnalyticsEventManager> analyticsEventManagerProvider,
            Provider<ABManager> abManagerProvider,
            Provider<SharedPreferences> sharedPreferencesProvider,
            Provider<FavorToPrettyFavorTransformer> favorTransformerProvider) {
        this.sessionRepositoryProvider = sessionRepositoryProvider;
        this.cardManagerProvider = cardManagerProvider;
        this.merchantManagerProvider = merchantManagerProvider;
        this.activeMarketProviderProvider = activeMarketProviderProvider;
        this.apiProvider = apiProvider;
        this.campaignRepositoryProvider = campaignRepositoryProvider;
        this.estimateManagerProvider = estimateManagerProvider;
        this.warningsRepositoryProvider = warningsRepositoryProvider;
        this.featureFlagInteractorProvider = featureFlagInteractorProvider;
        this.cartManagerProvider = cartManagerProvider;
        this.locationManagerProvider = locationManagerProvider;
        this.analyticsEventManagerProvider = analyticsEventManagerProvider;
        this.abManagerProvider = abManagerProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.favorTransformerProvider = favorTransformerProvider;
    }

    @Override
    public OrderReviewPresenter get() {
        // Calls the providers in the presenter constructor's argument order, each once per get()
        // call, and forwards the results unchanged.
        return newInstance(sessionRepositoryProvider.get(), cardManagerProvider.get(), merchantManagerProvider.get(), activeMarketProviderProvider.get(), apiProvider.get(), campaignRepositoryProvider.get(), estimateManagerProvider.get(), warningsRepositoryProvider.get(), featureFlagInteractorProvider.get(), cartManagerProvider.get(), locationManagerProvider.get(), analyticsEventManagerProvider.get(), abManagerProvider.get(), sharedPreferencesProvider.get(), favorTransformerProvider.get());
    }

    /**
     * Lets callers that already hold the dependencies build a presenter without providers. The
     * arguments must stay in the presenter constructor's order.
     */
    public static OrderReviewPresenter newInstance(
            SessionRepository sessionRepository,
            CardManager cardManager,
            MerchantManager merchantManager,
            ActiveMarketProvider activeMarketProvider,
            OrderFavorInteractor api,
            CodeRepository campaignRepository,
            EstimateManager estimateManager,
            WarningsRepository warningsRepository,
            FeatureFlagInteractor featureFlagInteractor,
            CartManager cartManager,
            LocationManager locationManager,
            AnalyticsEventManager analyticsEventManager,
            ABManager abManager,
            SharedPreferences sharedPreferences,
            FavorToPrettyFavorTransformer favorTransformer)
    {
        return new OrderReviewPresenter(sessionRepository, cardManager, merchantManager, activeMarketProvider, api, campaignRepository, estimateManager, warningsRepository, featureFlagInteractor, cartManager, locationManager, analyticsEventManager, abManager, sharedPreferences, favorTransformer);
    }
}
