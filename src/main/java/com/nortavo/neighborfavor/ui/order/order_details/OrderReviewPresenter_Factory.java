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
import com.nortavo.neighborfavor.io.repositories.CodeRepository;
import com.nortavo.neighborfavor.io.repositories.WarningsRepository;
import com.nortavo.neighborfavor.io.repositories.active_market.ActiveMarketProvider;
import com.nortavo.neighborfavor.io.repositories.session.SessionRepository;
import com.nortavo.neighborfavor.network.interactor.OrderFavorInteractor;

import javax.inject.Provider;

/**
 * Creates OrderReviewPresenter instances without depending on its package-private constructor
 * being reachable elsewhere.
 */
public final class OrderReviewPresenter_Factory implements Provider {

    /**
     * Forwards arguments in the constructor's exact order. Adding or reordering a constructor
     * parameter requires the same change here, since several arguments share no type check beyond
     * their own.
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
            SharedPreferences sharedPreferences)
    {
        return new OrderReviewPresenter(sessionRepository, cardManager, merchantManager, activeMarketProvider, api, campaignRepository, estimateManager, warningsRepository, featureFlagInteractor, cartManager, locationManager, analyticsEventManager, abManager, sharedPreferences);
    }
}
