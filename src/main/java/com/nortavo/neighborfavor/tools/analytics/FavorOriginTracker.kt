/*
 * Remembers where the user entered a flow (entry point, element, destination and optional
 * category, filter, cuisine, collection, guide and merchant ids) for analytics, persisted in
 * SharedPreferences as JSON via Moshi. One current OriginTracking is cached in a volatile field
 * and loaded lazily, while a per-merchant map is loaded at construction. Setters replace or
 * copy-modify the current tracking and write it through immediately; the merchant setters also
 * snapshot a tracking into the map and rewrite the whole stored map. getCurrentTracking prefers a
 * merchant's snapshot and falls back to the current tracking.
 */
package com.nortavo.neighborfavor.tools.analytics

import android.content.SharedPreferences
import com.brivodor.delivery.shared.tools.log.Madera
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.util.concurrent.ConcurrentHashMap

class FavorOriginTracker(
    private val sharedPreferences: SharedPreferences,
    moshi: Moshi
) {
    // Cache layer: volatile reference for thread-safe single get/set
    @Volatile
    private var _currentTracking: OriginTracking? = null

    // Loads from SharedPreferences on first access
    private val currentTracking: OriginTracking
        get() = _currentTracking ?: loadCurrentTracking().also { _currentTracking = it }

    // Setter with immediate persistence
    private fun setCurrentTracking(value: OriginTracking) {
        // The cache is updated before the save, so reads in this process see the new value even if
        // persistence fails, because save errors are only logged.
        _currentTracking = value
        saveCurrentTracking(value)
    }

    /**
     * Moshi needs the full List<MerchantTrackingEntry> type to build a list adapter, since the
     * generic argument is erased at runtime.
     */
    private val listType = Types.newParameterizedType(
        List::class.java,
        MerchantTrackingEntry::class.java
    )

    private val trackingListAdapter = moshi.adapter<List<MerchantTrackingEntry>>(listType)
    private val originTrackingAdapter = moshi.adapter(OriginTracking::class.java)

    // Cache layer: concurrent map for merchant tracking
    private val trackingMap = ConcurrentHashMap<String, OriginTracking>().apply {
        // This runs during construction and relies on trackingListAdapter being declared above;
        // property initializers run in order, so moving this map earlier would load with an
        // uninitialized adapter.
        putAll(loadTrackingMap())
    }

    /**
     * The map is stored as a JSON list of these entries rather than as an object keyed by merchant
     * id.
     */
    private data class MerchantTrackingEntry(
        val merchantId: String,
        val tracking: OriginTracking
    )

    private fun loadTrackingMap(): MutableMap<String, OriginTracking> {
        val json = sharedPreferences.getString(KEY_TRACKING_MAP, null)
        if (json.isNullOrEmpty()) return mutableMapOf()

        return try {
            val entries = trackingListAdapter.fromJson(json)
            // A stored JSON null gives an empty map; if two entries share a merchant id, associate
            // keeps the last one.
            entries?.associate { it.merchantId to it.tracking }?.toMutableMap() ?: mutableMapOf()
        } catch (e: Exception) {
            Madera.e(TAG, "Error loading tracking map", e)
            // If deserialization fails, start fresh
            mutableMapOf()
        }
    }

    private fun loadCurrentTracking(): OriginTracking {
        val json = sharedPreferences.getString(KEY_CURRENT_TRACKING, null)
        if (json.isNullOrEmpty()) return OriginTracking()

        return try {
            // A stored JSON null also falls back to an empty OriginTracking.
            originTrackingAdapter.fromJson(json) ?: OriginTracking()
        } catch (e: Exception) {
            Madera.e(TAG, "Error loading current tracking", e)
            // If deserialization fails, start with empty tracking
            OriginTracking()
        }
    }

    private fun saveCurrentTracking(tracking: OriginTracking) {
        try {
            val json = originTrackingAdapter.toJson(tracking)
            sharedPreferences.edit()
                .putString(KEY_CURRENT_TRACKING, json)
                .apply()
        } catch (e: Exception) {
            Madera.e(TAG, "Error saving current tracking", e)
        }
    }

    fun getCurrentTracking(merchantId: String?): OriginTracking {
        // If there's a merchantId and there is tracking information associated with the key
        if (merchantId != null) {
            // A merchant snapshot wins over the current tracking, and a null or unknown merchantId
            // falls through. For example, after setMerchantId("m1") and then setEntry(...),
            // getCurrentTracking("m1") still returns the older snapshot.
            trackingMap[merchantId]?.let { return it }
        }
        // By default return current tracking
        return currentTracking
    }

    /**
     * Synchronized so that concurrent writers do not interleave building the entry list and
     * storing it.
     */
    @Synchronized
    private fun saveTrackingMap() {
        try {
            val entries = trackingMap.toMap()
                .map { (merchantId, tracking) ->
                    MerchantTrackingEntry(merchantId, tracking.copy())
                }
            val json = trackingListAdapter.toJson(entries)
            sharedPreferences.edit()
                .putString(KEY_TRACKING_MAP, json)
                .apply()
        } catch (e: Exception) {
            Madera.e(TAG,"Error with saveTrackingMap", e)
        }
    }

    fun clearTracking(merchantId: String) {
        // Only the merchant snapshot is dropped; the current tracking stays as it is.
        trackingMap.remove(merchantId)
        saveTrackingMap()
    }

    fun setEntryDiscover(element: String, destination: String) {
        // The entry point here is the lowercased literal, not a TrackingEntry value.
        setCurrentTracking(OriginTracking("DISCOVER".lowercase(), element, destination))
    }

    fun setEntryDiscoverMerchant(entryPoint: TrackingEntry, element: String, merchantId: String, filters: String?, cuisineId: String?) {
        setCurrentTracking(OriginTracking(entryPoint.value, element, "merchant", categoryId = null, merchantId = merchantId, filterIds = filters, cuisineId = cuisineId, collectionId = null))
        // This reads currentTracking right after setting it, so the snapshot equals the tracking
        // just built.
        trackingMap[merchantId] = currentTracking.copy()
        saveTrackingMap()
    }

    fun setEntry(entryPoint: TrackingEntry, element: String, destination: String) {
        setCurrentTracking(OriginTracking(entryPoint.value, element, destination))
    }

    fun setDeepLinkEntry(element: String) {
        setCurrentTracking(OriginTracking(TrackingEntry.DEEPLINK.value, element, "link"))
    }

    fun setElement(element: String) {
        // Each field setter copies the current tracking, so other fields survive. For example,
        // setElement("x") after setEntry(e, "a", "d") keeps entry e and destination "d" and
        // changes only the element to "x".
        setCurrentTracking(currentTracking.copy(element = element))
    }

    fun setDestination(destination: String) {
        setCurrentTracking(currentTracking.copy(destination = destination))
    }

    fun setCategoryId(categoryId: String?) {
        setCurrentTracking(currentTracking.copy(categoryId = categoryId))
    }

    fun setFilterIds(filterIds: String?) {
        setCurrentTracking(currentTracking.copy(filterIds = filterIds))
    }

    fun setCuisineIds(cuisineId: String?) {
        setCurrentTracking(currentTracking.copy(cuisineId = cuisineId))
    }

    fun setCollectionId(collectionId: String?) {
        setCurrentTracking(currentTracking.copy(collectionId = collectionId))
    }

    fun setLocalGuideSlug(localGuideSlug: String?) {
        setCurrentTracking(currentTracking.copy(localGuideSlug = localGuideSlug))
    }

    fun setMerchantId(merchantId: String) {
        // Unlike setEntryDiscoverMerchant, this leaves the current tracking unchanged; only the
        // map snapshot carries the merchant id.
        trackingMap[merchantId] = currentTracking.copy(merchantId = merchantId)
        saveTrackingMap()
    }

    companion object {
        private const val TAG = "FavorOriginTracker"
        private const val KEY_CURRENT_TRACKING = "key_current_tracking"
        private const val KEY_TRACKING_MAP = "key_tracking_map"
    }
}
