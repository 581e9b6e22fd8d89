package com.aldabex.mobile.fortersdk

import android.content.pm.ApplicationInfo

import androidx.core.net.toUri

/**
 * Builds the content URI of an app's hx provider and queries it;
 * the found value is paired with the app's 1-based position.
 */
internal class ProviderUriResolver(private val resolver: HxUuidStore) : (IndexedValue<ApplicationInfo>) -> Pair<String, Int>? {
    /**
     * The authority is built from each target app's package name, so every app is queried at its
     * own provider.
     */
    override fun invoke(indexedValue: IndexedValue<ApplicationInfo>): Pair<String, Int>? {
        val (index, appInfo) = indexedValue
        val authority = "com.aldabex.mobile." + appInfo.packageName + ".ftrhxcontentprovider"
        val contentUri = ("content://" + authority + "/hx").toUri()
        val value = resolver.queryUuid(contentUri) ?: return null
        // The index is 0-based, so the first app reports 1. A null query result yields null for
        // that app.
        return Pair(value, index + 1)
    }
}
