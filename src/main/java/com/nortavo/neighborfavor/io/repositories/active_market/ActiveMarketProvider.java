/*
 * Holds the active market in memory and mirrors its id to SharedPreferences. A market arrives
 * either from the nearest-market endpoint or from a bootstrap response. Both paths pair the held
 * market with the new one in UpsertClientsideData, which replaces the active market only when the
 * id changes. Replacing an existing market clears saved warnings and feature flags, then passes
 * the new id to the feature flag interactor and refetches flags.
 */
package com.nortavo.neighborfavor.io.repositories.active_market;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import com.nortavo.neighborfavor.data.session.api.models.Market;
import com.nortavo.neighborfavor.io.ab.FeatureFlagInteractor;
import com.nortavo.neighborfavor.io.net.NetworkCacheHandler;
import com.nortavo.neighborfavor.io.net.favor.FavorApi;
import com.nortavo.neighborfavor.io.net.favor.responses.BootstrapResponse;
import com.nortavo.neighborfavor.io.repositories.WarningsRepository;
import com.nortavo.neighborfavor.io.repositories.market.BootstrapMarketTransformer;
import com.nortavo.neighborfavor.utils.FavorLog;

import rx.Observable;
import rx.functions.Func2;

public class ActiveMarketProvider {
	private static final String KEY_ACTIVE_MARKET = "key_active_market";

	private final FavorApi favorApi;
	private final BootstrapMarketTransformer bootstrapMarketTransformer;
	private final SharedPreferences sharedPreferences;
	private final NetworkCacheHandler networkCacheHandler;
	private final FeatureFlagInteractor featureFlagInteractor;
    private WarningsRepository warningsRepository;
 
	/**
	 * Stays null until a first market arrives through UpsertClientsideData.
	 */
	private Market lastValue;

	public ActiveMarketProvider(FavorApi favorApi,
		BootstrapMarketTransformer bootstrapMarketTransformer,
		WarningsRepository warningsRepository,
		FeatureFlagInteractor featureFlagInteractor,
		SharedPreferences sharedPreferences,
		NetworkCacheHandler networkCacheHandler) {
		this.favorApi = favorApi;
		this.bootstrapMarketTransformer = bootstrapMarketTransformer;
        this.warningsRepository = warningsRepository;
		this.sharedPreferences = sharedPreferences;
		this.networkCacheHandler = networkCacheHandler;
		this.featureFlagInteractor = featureFlagInteractor;

		// Because lastValue is still null, nothing is cleared here, but a null market id is
		// written and feature flags are fetched for it.
		setNewActiveMarket(null);
	}

	public Observable<Market> fetch(double latitude, double longitude, boolean forceFetch) {
		// Without forceFetch, a held market is returned at once with no network call.
		if (forceFetch || readLastValue() == null)
			return fetch(latitude, longitude);
		return Observable.just(readLastValue());
	}

	private Observable<Market> fetch(double latitude, double longitude) {
		//building the path and deleting it to make sure that we hit the actual endpoint
        String path = favorApi.getNearestMarketPath(latitude, longitude).request().url().toString();
        networkCacheHandler.evictRoute(path);

		// lastValue is read when this method runs, not when the zip is subscribed, so the
		// comparison uses the market held at call time.
		return Observable.zip(Observable.just(lastValue),
			favorApi.getNearestMarket(latitude, longitude).map(bootstrapMarketTransformer),
			new UpsertClientsideData()
		);
	}

	public Market readLastValue() {
		return lastValue;
	}

	public Observable<Market> processBootstrap(BootstrapResponse bootstrap) {
		return Observable.zip(Observable.just(lastValue),
			Observable.just(bootstrapMarketTransformer.call(bootstrap.getBootstrapMarket())),
			new UpsertClientsideData()
		);
	}

	private class UpsertClientsideData implements Func2<Market, Market, Market> {
		@Override
		public Market call(Market oldMarket, Market newMarket) {
            if (oldMarket == null) {
                setNewActiveMarket(newMarket);
                return newMarket;
            }
            // Ids are compared ignoring case; when they match, lastValue keeps the old object even
            // though newMarket is returned.
            if (!oldMarket.getId().equalsIgnoreCase(newMarket.getId())) {
                setNewActiveMarket(newMarket);
            }
            return newMarket;
		}

	}

	@SuppressLint("ApplySharedPref")
	private void setNewActiveMarket(Market newMarket) {
        String oldMarketId = null;
        boolean flush = false;
		if (lastValue != null) {
            flush = true;
            oldMarketId = lastValue.getId();
        }

		// Clearing happens only when a market was already held, so the first assignment keeps
		// saved warnings and flags.
		if (flush) {
			warningsRepository.clearWarnings();
			featureFlagInteractor.clearFeatureFlags();
		}

        FavorLog.d("MARKET, set market value. old market: " + oldMarketId + ", new market: " + (newMarket == null ? "null" : newMarket.getId()));

		lastValue = newMarket;

        String id = null;
		if (newMarket != null)
            id = newMarket.getId();
        // commit writes synchronously, so the stored id is updated before feature flags are
        // refreshed.
        sharedPreferences.edit().putString(KEY_ACTIVE_MARKET, id).commit();

        // put in update here for feature flags
        featureFlagInteractor.setActiveMarketId(id);
        featureFlagInteractor.fetchFeatureFlags();
	}
}
