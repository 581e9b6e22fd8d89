/*
 * Fills DiscoverFragment's fields by plain assignment, one helper per field, covering its
 * presenter, its preferences and the managers it uses for in-app messages, warnings, favor origin,
 * impressions and ETAs. No helper checks its argument or keeps state, so a null passed in stays
 * null in the fragment. All of them must run before the fragment reads these fields. Because each
 * writes a distinct field, they can be called in any order.
 */
package com.nortavo.neighborfavor.feature.displayContent;

import android.content.SharedPreferences;

import com.nortavo.neighborfavor.bl.analytics.ImpressionsManager;
import com.nortavo.neighborfavor.bl.order.FavorOriginTracker;
import com.nortavo.neighborfavor.io.analytics.platforms.BrazeInAppMessageManager;
import com.nortavo.neighborfavor.io.repositories.WarningsRepository;
import com.nortavo.neighborfavor.ui.main.catalog.spotlight.DiscoverEtaManager;

public final class DiscoverFragment_MembersInjector {
    public static void injectSharedPreferences(DiscoverFragment instance,
            SharedPreferences sharedPreferences) {
        instance.sharedPreferences = sharedPreferences;
    }

    public static void injectBrazeInAppMessageManager(DiscoverFragment instance,
            BrazeInAppMessageManager brazeInAppMessageManager) {
        instance.brazeInAppMessageManager = brazeInAppMessageManager;
    }

    public static void injectPresenter(DiscoverFragment instance, DiscoverPresenter presenter) {
        // The field is simply named presenter and typed DiscoverPresenter; renaming it requires
        // updating this helper.
        instance.presenter = presenter;
    }

    public static void injectWarningsRepository(DiscoverFragment instance,
            WarningsRepository warningsRepository) {
        instance.warningsRepository = warningsRepository;
    }

    public static void injectFavorOriginTracker(DiscoverFragment instance,
            FavorOriginTracker favorOriginTracker) {
        instance.favorOriginTracker = favorOriginTracker;
    }

    public static void injectImpressionsManager(DiscoverFragment instance,
            ImpressionsManager impressionsManager) {
        instance.impressionsManager = impressionsManager;
    }

    public static void injectDiscoverEtaManager(DiscoverFragment instance,
            DiscoverEtaManager discoverEtaManager) {
        // Only the reference is stored, and no ETA work starts here.
        instance.discoverEtaManager = discoverEtaManager;
    }
}
