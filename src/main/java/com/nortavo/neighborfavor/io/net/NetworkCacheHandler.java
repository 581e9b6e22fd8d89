/*
 * Keeps a persisted set of URLs whose cached responses should be evicted, stored as a string set
 * in SharedPreferences under one key. Eviction methods scan the OkHttp cache's URLs for a
 * substring and add each match to the set. removeRoute drops a single URL, and clearAll empties
 * the set. Every change writes a new set with apply, which saves asynchronously.
 */
package com.nortavo.neighborfavor.io.net;

import android.content.SharedPreferences;

import com.google.common.collect.Sets;
import com.nortavo.neighborfavor.tools.log.FavorLog;

import java.io.IOException;
import java.util.Iterator;
import java.util.Set;

import okhttp3.Cache;

/**
 * Keeps track of cached routes that should be evicted.
 */
public class NetworkCacheHandler {
    private static final String KEY_CACHE_EVICT = "KEY_CACHE_EVICT";

    private SharedPreferences sharedPreferences;
    private Cache cache;

    NetworkCacheHandler(SharedPreferences sharedPreferences, Cache cache) {
        this.sharedPreferences = sharedPreferences;
        this.cache = cache;
        // Called here so the preference key exists from construction onward, seeding an empty set
        // on first use.
        getOrCreateEntrySet();
    }

    private Set<String> getOrCreateEntrySet() {
        if(!sharedPreferences.contains(KEY_CACHE_EVICT)) {
            Set<String> urls = Sets.newHashSet();
            sharedPreferences.edit().putStringSet(KEY_CACHE_EVICT, urls).apply();
        }

        return sharedPreferences.getStringSet(KEY_CACHE_EVICT, Sets.newHashSet());
    }

    public void evictRoute(String route) {
        // The set returned by SharedPreferences must not be modified, so a copy is stored
        Set<String> routesToEvict = Sets.newHashSet(getOrCreateEntrySet());
        routesToEvict.add(route);
        sharedPreferences.edit().putStringSet(KEY_CACHE_EVICT, routesToEvict).apply();
    }

    public void evictMerchant(String merchantId) {
        try {
            Iterator<String> urls = cache.urls();
            // Matching is by substring, so merchant id 12 also matches URLs containing
            // merchants/123.
            evictMatchingRoute(urls, "merchants/" + merchantId);
        } catch (IOException e) {
            FavorLog.e(e, "failure evicting merchant");
        }
    }

    public void evictCategories() {
        try {
            Iterator<String> urls = cache.urls();
            evictMatchingRoute(urls, "categories");
        } catch (IOException e) {
            FavorLog.e(e, "failure evicting merchant");
        }
    }

    public void evictMatchingRoute(Iterator<String> urls, String pattern) {
        while(urls.hasNext()) {
            String url = urls.next();
            // Each match is written separately, so n matching URLs cause n copies of the set and n
            // apply calls.
            if (url.contains(pattern)) {
                evictRoute(url);
            }
        }
    }

    public void removeRoute(String route) {
        Set<String> urls = Sets.newHashSet(getOrCreateEntrySet());

        // Removing an absent route leaves the set unchanged, but the set is still written back.
        if(urls.contains(route)) {
            urls.remove(route);
        }

        sharedPreferences.edit().putStringSet(KEY_CACHE_EVICT, urls).apply();
    }

    public Set<String> getRoutesToEvict() {
        return getOrCreateEntrySet();
    }

    public void clearAll() {
        Set<String> urls = Sets.newHashSet();
        sharedPreferences.edit().putStringSet(KEY_CACHE_EVICT, urls).apply();
    }
}
