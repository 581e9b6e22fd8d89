/*
 * Keeps the SDK's settings as plain fields with built-in defaults, starting from the app's site
 * id, mobile uid and base URL. merge makes a new instance through the copy constructor and
 * overlays whatever keys a remote JSON object carries, so the base passed in stays unchanged. Only
 * the account id accessors are synchronized, which lets that one value be set and read from
 * different threads after the configuration is built.
 */
package com.aldabex.mobile.fortersdk.models;

import org.json.JSONObject;

/**
 * The SDK's working configuration. The app's init gives the local one (site id, mobile uid and the
 * API base URL from the app's setting); the remote configuration may override any value.
 */
public class AldabexSDKConfiguration {
    private String siteId;
    private String mobileUid;
    private String defaultUserAgent = "";
    /**
     * Seconds between network submissions unless a remote configuration replaces it.
     */
    private int networkSubmitIntervalSeconds = 10;
    private int eventMaxAgeSeconds = 3600;
    private int bufferMaxEvents = 500;
    /**
     * 64 * 1024 gives 65536.
     */
    private int maxEventSize = 64 * 1024;
    private int networkInitialSocketTimeout = 15000;
    private int networkMaxRetries = 3;
    /**
     * Both multipliers are floats; merge reads them as doubles and narrows them back to float.
     */
    private float networkRetryBackoffMultiplier = 2f;
    private float networkTimeoutBackoffMultiplier = 1.5f;
    private String baseApiUrl;
    private String errorReportingUrl;
    private boolean reduceBackgroundNetworking = false;
    private boolean explicitBufferFlushing = false;
    private boolean fetchConfiguration = true;
    private boolean cacheEvents = false;
    /**
     * Never read from the remote object, so only the setter changes it; both accessors lock on
     * this instance.
     */
    private String currentAccountId;

    public AldabexSDKConfiguration(String siteId, String mobileUid, String baseApiUrl) {
        this.siteId = siteId;
        this.mobileUid = mobileUid;
        this.baseApiUrl = baseApiUrl;
        // The error URL is derived once, here: a base B gives B + "/errors". A null base leaves it
        // null rather than producing "null/errors".
        this.errorReportingUrl = baseApiUrl == null ? null : baseApiUrl + "/errors";
    }

    /**
     * Copies each of the 18 fields one by one; a new field must be added here too, or every copy
     * and every merge silently resets it to its default.
     */
    public AldabexSDKConfiguration(AldabexSDKConfiguration other) {
        this.siteId = other.siteId;
        this.mobileUid = other.mobileUid;
        this.defaultUserAgent = other.defaultUserAgent;
        this.networkSubmitIntervalSeconds = other.networkSubmitIntervalSeconds;
        this.eventMaxAgeSeconds = other.eventMaxAgeSeconds;
        this.bufferMaxEvents = other.bufferMaxEvents;
        this.maxEventSize = other.maxEventSize;
        this.networkInitialSocketTimeout = other.networkInitialSocketTimeout;
        this.networkMaxRetries = other.networkMaxRetries;
        this.networkRetryBackoffMultiplier = other.networkRetryBackoffMultiplier;
        this.networkTimeoutBackoffMultiplier = other.networkTimeoutBackoffMultiplier;
        this.baseApiUrl = other.baseApiUrl;
        this.errorReportingUrl = other.errorReportingUrl;
        this.reduceBackgroundNetworking = other.reduceBackgroundNetworking;
        this.explicitBufferFlushing = other.explicitBufferFlushing;
        this.fetchConfiguration = other.fetchConfiguration;
        this.cacheEvents = other.cacheEvents;
        this.currentAccountId = other.currentAccountId;
    }

    /**
     * A copy of base with the keys present in the remote "configuration" object applied. Site id,
     * mobile uid and the account id always stay the app's own.
     */
    public static AldabexSDKConfiguration merge(AldabexSDKConfiguration base, JSONObject remote) {
        // Working on a copy keeps base untouched; with a null remote the caller just gets that
        // copy.
        AldabexSDKConfiguration c = new AldabexSDKConfiguration(base);
        if (remote == null) {
            return c;
        }
        // Each opt call falls back to the value already in the copy, so a missing key changes
        // nothing. For example, a remote object with only bufferMaxEvents 200 yields 200 there and
        // every other value from base.
        c.defaultUserAgent = remote.optString("defaultUserAgent", c.defaultUserAgent);
        c.networkSubmitIntervalSeconds = remote.optInt("networkSubmitIntervalSeconds", c.networkSubmitIntervalSeconds);
        c.eventMaxAgeSeconds = remote.optInt("eventMaxAgeSeconds", c.eventMaxAgeSeconds);
        c.bufferMaxEvents = remote.optInt("bufferMaxEvents", c.bufferMaxEvents);
        c.maxEventSize = remote.optInt("maxEventSize", c.maxEventSize);
        c.networkInitialSocketTimeout = remote.optInt("networkInitialSocketTimeout", c.networkInitialSocketTimeout);
        c.networkMaxRetries = remote.optInt("networkMaxRetries", c.networkMaxRetries);
        // A remote 2.5 becomes 2.5f; values beyond float precision are rounded by the cast.
        c.networkRetryBackoffMultiplier = (float) remote.optDouble("networkRetryBackoffMultiplier", c.networkRetryBackoffMultiplier);
        c.networkTimeoutBackoffMultiplier = (float) remote.optDouble("networkTimeoutBackoffMultiplier", c.networkTimeoutBackoffMultiplier);
        // Overriding baseApiUrl does not recompute errorReportingUrl; that changes only if the
        // remote object has its own errorReportingUrl key, so a new base alone keeps the old base
        // + "/errors".
        c.baseApiUrl = remote.optString("baseApiUrl", c.baseApiUrl);
        c.errorReportingUrl = remote.optString("errorReportingUrl", c.errorReportingUrl);
        c.reduceBackgroundNetworking = remote.optBoolean("reduceBackgroundNetworking", c.reduceBackgroundNetworking);
        c.explicitBufferFlushing = remote.optBoolean("explicitBufferFlushing", c.explicitBufferFlushing);
        // fetchConfiguration is not taken from the remote object; only setFetchConfiguration
        // changes it.
        c.cacheEvents = remote.optBoolean("cacheEvents", c.cacheEvents);
        return c;
    }

    public String getSiteId() { return siteId; }
    public String getMobileUid() { return mobileUid; }
    public String getDefaultUserAgent() { return defaultUserAgent; }
    public int getNetworkSubmitIntervalSeconds() { return networkSubmitIntervalSeconds; }
    public int getEventMaxAgeSeconds() { return eventMaxAgeSeconds; }
    public int getBufferMaxEvents() { return bufferMaxEvents; }
    public int getMaxEventSize() { return maxEventSize; }
    public int getNetworkInitialSocketTimeout() { return networkInitialSocketTimeout; }
    public int getNetworkMaxRetries() { return networkMaxRetries; }
    public float getNetworkRetryBackoffMultiplier() { return networkRetryBackoffMultiplier; }
    public float getNetworkTimeoutBackoffMultiplier() { return networkTimeoutBackoffMultiplier; }
    public String getBaseApiUrl() { return baseApiUrl; }
    public String getErrorReportingUrl() { return errorReportingUrl; }
    public boolean shouldReduceBackgroundNetworking() { return reduceBackgroundNetworking; }
    public boolean isExplicitBufferFlushing() { return explicitBufferFlushing; }
    public boolean shouldFetchConfiguration() { return fetchConfiguration; }
    public void setFetchConfiguration(boolean fetchConfiguration) { this.fetchConfiguration = fetchConfiguration; }
    public boolean shouldCacheEvents() { return cacheEvents; }
    public synchronized String getCurrentAccountId() { return currentAccountId; }
    public synchronized void setCurrentAccountId(String currentAccountId) { this.currentAccountId = currentAccountId; }
}
