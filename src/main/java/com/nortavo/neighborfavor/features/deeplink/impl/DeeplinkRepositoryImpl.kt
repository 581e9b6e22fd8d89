/*
 * Keeps one pending deeplink as Moshi-serialized JSON in SharedPreferences. saveDeepLink reports
 * each payload to Segment. It drops blocked destinations on a first session or when logged out,
 * unless a conversion tracking id is present, and stamps an expiry before writing.
 * getOutstandingDeeplink returns the stored link only while it is valid and unexpired, and clears
 * it otherwise.
 */
package com.nortavo.neighborfavor.features.deeplink.impl

import android.content.SharedPreferences

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkRepository
import com.nortavo.neighborfavor.features.deeplink.data.api.DeeplinkResponse
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.io.IOException
import java.time.Instant
import java.time.temporal.ChronoUnit

class DeeplinkRepositoryImpl(
    private val sharedPreferences: SharedPreferences,
    moshi: Moshi,
    private val authKeyProvider: FavorAuthKeyProvider,
    private val segmentAnalyticsPlatform: SegmentAnalyticsPlatform
) : DeeplinkRepository {

    private val tag = "DeeplinkRepository"
    /**
     * These are the destinations shouldIgnore may drop, matched by exact string against the
     * payload's destination.
     */
    private val blockedDeeplinks: List<String> = listOf(
        "view-discover",
        "view-my-favors",
        "view-invite",
        "view-gift-cards"
    )
    private val deeplinkAdapter: JsonAdapter<DeeplinkResponse> = moshi.adapter(DeeplinkResponse::class.java)

    /**
     * commit() writes synchronously, so a read right after sees the removal;
     * getOutstandingDeeplink relies on this when it clears bad entries.
     */
    override fun clearDeeplink() {
        with(sharedPreferences.edit()) {
            remove(keyOutstandingDeeplink)
            commit()
        }
    }

    @Throws(IOException::class)
    override fun getOutstandingDeeplink(): DeeplinkResponse? =
        when (sharedPreferences.contains(keyOutstandingDeeplink)) {
            true -> {
                // Malformed stored JSON makes fromJson throw IOException, which reaches the caller
                // without clearing the entry.
                val deeplink: DeeplinkResponse? = (sharedPreferences.getString(keyOutstandingDeeplink, "") ?: "").let {
                    deeplinkAdapter.fromJson(it)
                }
                // Invalid or expired entries are removed here, so the next call takes the
                // no-deeplink branch.
                when (deeplink != null && deeplink.isValidPayload() && !DeeplinkResponse.hasExpired(deeplink)) {
                    true -> {
                        Madera.d(tag, "retrieved deeplink ${deeplink.toString()}")
                        deeplink
                    }

                    false -> {
                        Madera.d(tag, "link invalid or expired")
                        clearDeeplink()
                        null
                    }
                }
            }

            false -> {
                Madera.d(tag, "no deeplink available")
                null
            }
        }

    @Throws(IOException::class)
    override fun saveDeepLink(deeplinkJson: String?) {
        when (deeplinkJson) {
            null -> Madera.d(tag, "did not save deeplink")
            else -> {
                val deeplink = deeplinkAdapter.fromJson(deeplinkJson)
                // Tracking runs before the validity check, so a null or invalid payload still
                // sends an event, with empty url and provider when null.
                trackDeepLinkDataOnSegment(deeplinkJson = deeplink)

                if (deeplink != null && deeplink.isValidPayload()) {
                    // A blocked destination is still saved when it has a non-empty conversion
                    // tracking id; view-invite on a first session with no id returns here.
                    if (shouldIgnore(isFirstInstall = deeplink.isFirstSession, type = deeplink.destination)) {
                        if (deeplink.userConversionTrackingId.isNullOrEmpty()) {
                            Madera.d(tag, "did not save deeplink")
                            return
                        }
                    }

                    // Expiry is TIME_VALID_FOR minutes ahead in epoch millis; a link saved at t ms
                    // stays valid until t + 1,200,000 ms with the default of 20.
                    val deeplinkWithExpiry = deeplink.copy(
                        validUntil = Instant.now().plus(TIME_VALID_FOR.toLong(), ChronoUnit.MINUTES).toEpochMilli()
                    )
                    // apply() writes asynchronously. An invalid payload never reaches here, so any
                    // earlier stored link stays in place.
                    sharedPreferences.edit().apply {
                        putString(keyOutstandingDeeplink, deeplinkAdapter.toJson(deeplinkWithExpiry))
                        apply()
                    }
                }
            }
        }
    }

    private fun shouldIgnore(isFirstInstall: Boolean, type: String?): Boolean {
        val keySynchronous = authKeyProvider.keySynchronous
        return blockedDeeplinks.contains(type) && (isFirstInstall || keySynchronous.isLoggedOut)
    }

    private fun trackDeepLinkDataOnSegment(deeplinkJson: DeeplinkResponse?) = segmentAnalyticsPlatform.sendTrack(
        event = "Deep Link Opened",
        properties = mapOf(
            "url" to (deeplinkJson?.originalUrl ?: ""),
            "provider" to (if (deeplinkJson?.isBranchLink == true) "branch" else "")
        )
    )

    companion object {
        // Minutes a saved deeplink stays valid
        private var TIME_VALID_FOR = 20
    }
}
