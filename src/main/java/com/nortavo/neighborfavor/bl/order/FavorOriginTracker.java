/*
 * Records where the user entered the ordering flow (entrypoint, element, destination and optional
 * category and merchant ids) as one OriginTracking object stored as JSON in SharedPreferences.
 * Every setter loads the current record, changes fields and writes the whole object back, so the
 * stored value is the only state shared between calls. The entry-style setters clear the category
 * and merchant ids, except setEntryDiscoverMerchant, which sets both. The single-field setters
 * change one value and keep the rest.
 */
package com.nortavo.neighborfavor.bl.order;

import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.nortavo.neighborfavor.io.net.favor.requests.OriginTracking;
import com.nortavo.neighborfavor.utils.StringUtils;

import java.util.Locale;

public class FavorOriginTracker {

    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    public FavorOriginTracker(final SharedPreferences sharedPreferences,
                              final Gson gson) {

        this.sharedPreferences = sharedPreferences;
        this.gson = gson;
    }

    private static final String KEY_CURRENT_TRACKING = "key_current_tracking";

    public OriginTracking getCurrentTracking() {
        // When nothing is stored, or the stored value is empty or whitespace, callers get a new
        // default OriginTracking instead of null.
        if (!sharedPreferences.contains(KEY_CURRENT_TRACKING)) return new OriginTracking();

        final String preferenceValue = sharedPreferences.getString(KEY_CURRENT_TRACKING, null);
        if (!StringUtils.isEmptyOrWhiteSpace(preferenceValue)) {
            return gson.fromJson(preferenceValue, OriginTracking.class);
        }

        return new OriginTracking();
    }

    private void updateCurrentTracking(final OriginTracking tracking) {
        final String trackingAsJson = gson.toJson(tracking);
        sharedPreferences.edit().putString(KEY_CURRENT_TRACKING, trackingAsJson).apply();
    }

    public void setEntryDiscover(final String element,
                                 final String destination) {

        OriginTracking currentTracking = getCurrentTracking();
        // Entrypoint strings are the enum name lower-cased with Locale.ROOT, e.g. DISCOVER becomes
        // discover. Locale.ROOT keeps the result the same whatever the device locale.
        currentTracking.entrypoint = TrackingEntry.DISCOVER.name().toLowerCase(Locale.ROOT);
        currentTracking.element = element;
        currentTracking.destination = destination;
        currentTracking.categoryId = null;
        currentTracking.merchantId = null;

        updateCurrentTracking(currentTracking);
    }

    public void setEntryCategoriesList() {

        OriginTracking currentTracking = getCurrentTracking();
        // These are hyphenated literals; the lower-cased name of TrackingEntry.CATEGORY_LIST would
        // be category_list, with an underscore.
        currentTracking.entrypoint = "category-list";
        currentTracking.element = "category-cards";
        currentTracking.destination = "category";
        currentTracking.categoryId = null;
        currentTracking.merchantId = null;

        updateCurrentTracking(currentTracking);
    }

    public void setEntryDiscoverMerchant(final String categoryId, final String merchantId) {

        OriginTracking currentTracking = getCurrentTracking();
        currentTracking.entrypoint = TrackingEntry.DISCOVER.name().toLowerCase(Locale.ROOT);
        currentTracking.element = "unrolled-category";
        currentTracking.destination = "merchant";
        currentTracking.categoryId = categoryId;
        currentTracking.merchantId = merchantId;

        updateCurrentTracking(currentTracking);
    }

    public void setEntry(final TrackingEntry entry,
                         final String element,
                         final String destination) {

        OriginTracking currentTracking = getCurrentTracking();
        // Any TrackingEntry can be passed here, e.g. SEARCH stores search and UNKNOWN stores
        // unknown.
        currentTracking.entrypoint = entry.name().toLowerCase(Locale.ROOT);
        currentTracking.element = element;
        currentTracking.destination = destination;
        currentTracking.categoryId = null;
        currentTracking.merchantId = null;

        updateCurrentTracking(currentTracking);
    }

    public void setDeepLinkEntry() {

        OriginTracking tracking = getCurrentTracking();
        // A deep link carries no element or destination, so every field except the entrypoint is
        // reset to null.
        tracking.entrypoint = TrackingEntry.DEEPLINK.name().toLowerCase(Locale.ROOT);
        tracking.element = null;
        tracking.destination = null;
        tracking.categoryId = null;
        tracking.merchantId = null;

        updateCurrentTracking(tracking);
    }

    public void setElement(final String element) {

        final OriginTracking currentTracking = getCurrentTracking();
        currentTracking.element = element;
        updateCurrentTracking(currentTracking);
    }
    public void setDestination(final String destination) {

        final OriginTracking currentTracking = getCurrentTracking();
        currentTracking.destination = destination;
        updateCurrentTracking(currentTracking);
    }
    /**
     * Call setCategoryId and setMerchantId after an entry-style setter, because the entry-style
     * setters reset both ids.
     */
    public void setCategoryId(final String categoryId) {

        final OriginTracking currentTracking = getCurrentTracking();
        currentTracking.categoryId = categoryId;
        updateCurrentTracking(currentTracking);
    }
    public void setMerchantId(final String merchantId) {

        final OriginTracking currentTracking = getCurrentTracking();
        currentTracking.merchantId = merchantId;
        updateCurrentTracking(currentTracking);
    }

    /**
     * The lower-cased names of these constants become the stored entrypoint values.
     */
    public enum TrackingEntry {
        DISCOVER,
        SEARCH,
        HISTORY,
        DEEPLINK,
        CATEGORY_LIST,
        UNKNOWN
    }
}
