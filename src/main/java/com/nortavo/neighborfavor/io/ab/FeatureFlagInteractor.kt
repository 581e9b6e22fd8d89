/*
 * Holds a subscription container that fetchFeatureFlags empties after calling clearFeatureFlags.
 * The constructor parameters are not kept as properties.
 */
package com.nortavo.neighborfavor.io.ab

import android.content.SharedPreferences
import rx.subscriptions.CompositeSubscription

open class FeatureFlagInteractor(
        featureFlagRepository: FeatureFlagRepository,
        sharedPreferences: SharedPreferences,
) {
    private val compositeSubscription = CompositeSubscription()

    fun fetchFeatureFlags() {
        clearFeatureFlags()
        compositeSubscription.clear()
    }

    fun setActiveMarketId(marketId: String?) {

    }

    fun clearFeatureFlags() {

    }

    companion object
}
