/*
 * Reads the outstanding deeplink stored in SharedPreferences under DeeplinkRepository's key,
 * parses it with Moshi as a DeeplinkResponse, and exposes its tracking fields; both methods repeat
 * the same read and parse.
 */
package com.nortavo.neighborfavor.analytics.platforms.segment.services

import android.content.SharedPreferences
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkResponse
import com.squareup.moshi.Moshi

class AdTrackingIdService(
    private val sharedPreferences: SharedPreferences,
    private val moshi: Moshi,
    private val deeplinkRepository: DeeplinkRepository
) {

    fun getUserConversionTrackingId(): String? {
        // A missing or empty stored string yields null without calling Moshi.
        val json = sharedPreferences.getString(deeplinkRepository.keyOutstandingDeeplink, null)
            ?.takeIf(String::isNotEmpty)

        val deepLinkResponse = json?.let {
            moshi.adapter(DeeplinkResponse::class.java).fromJson(it)
        }

        return deepLinkResponse?.userConversionTrackingId
    }

    fun getDeepLinkSocialPlatformsData(): HashMap<String, String?>? {
        val json = sharedPreferences.getString(deeplinkRepository.keyOutstandingDeeplink, null)
            ?.takeIf(String::isNotEmpty)

        val deepLinkResponse = json?.let {
            moshi.adapter(DeeplinkResponse::class.java).fromJson(it)
        }

        // Returns null when nothing is stored or parsing yields null; otherwise the map always has
        // both keys, and either may hold null.
        return deepLinkResponse?.let {
            hashMapOf(
                "click_id" to it.clickId,
                "pixel_id" to it.pixelId
            )
        }
    }
}
