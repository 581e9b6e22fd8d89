/*
 * Sends track, screen and identify calls through a Segment Analytics client, turning each property
 * map into a JSON object in which null values become JsonNull. onInit must run first: it builds
 * the lateinit client, adds an Amplitude session plugin and passes Segment's stored device id to
 * the Amplitude platform, so any method that reaches the client before then throws. The last
 * identified user id is kept in SharedPreferences so that repeated identify calls for the same
 * user are skipped, and resetIdentifiedUser clears it along with the client's identity. Each sent
 * event is also logged through Madera, with identify details redacted.
 */
package com.nortavo.neighborfavor.analytics.platforms.segment

import android.content.Context
import android.content.SharedPreferences
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.analytics.platforms.AmplitudeAnalyticsPlatform
import com.nortavo.neighborfavor.analytics.platforms.segment.plugins.AdTrackingIdPlugin
import com.nortavo.neighborfavor.analytics.platforms.segment.plugins.DeviceAdvertisingIDPlugin
import com.nortavo.neighborfavor.analytics.platforms.segment.plugins.SegmentConsentPlugin
import com.nortavo.neighborfavor.io.net.favor.models.CustomerPreferences
import com.nortavo.neighborfavor.tools.analytics.SegmentEventManager
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.utils.TAG
import com.segment.analytics.kotlin.android.Analytics
import com.segment.analytics.kotlin.core.Analytics
import com.segment.analytics.kotlin.core.Storage
import com.segment.analytics.kotlin.core.platform.policies.CountBasedFlushPolicy
import com.segment.analytics.kotlin.core.platform.policies.FrequencyFlushPolicy
import com.segment.analytics.kotlin.core.utilities.toJsonElement
import com.segment.analytics.kotlin.destinations.amplitude.AmplitudeSession
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject

class SegmentAnalyticsPlatform(
    private val applicationContext: Context,
    private var sharedPreferences: SharedPreferences,
    private val amplitudeAnalyticsPlatform: AmplitudeAnalyticsPlatform
) : SegmentEventManager {

    /**
     * Set only in onInit, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var analytics: com.segment.analytics.kotlin.core.Analytics


    companion object {
        /**
         * SharedPreferences key for the last user id sent to identify; an empty string means no
         * user is recorded.
         */
        const val CALL_IDENTIFY_USER_ID = "CALL_IDENTIFY_USER_ID"
    }


    /**
     * Sends an identify call for the given user, unless that user was already identified
     *
     * @param userId
     * @param traits
     */
    fun sendIdentify(
        userId: String,
        traits: Map<String, Any?>
    ) {
        // The stored value defaults to "", so an empty userId always counts as already identified
        // and is never sent.
        if (!isUserIdentified(userId)) {
            logToMadera("IDENTIFY", userId, traits)
            val json = buildJsonObject {
                for ((key, value) in traits) {
                    // Null values still produce their key, with JsonNull as the value.
                    val jsonElement = value?.let { it.toJsonElement() } ?: JsonNull
                    put(key, jsonElement)
                }
            }

            analytics.identify(userId, json)

            //Save user Id to avoid complete of calling identify at each call of this function
            saveUserIdentified(userId)
        }
    }

    override fun sendTrack(
        event: String,
        properties: Map<String, Any?>
    ) {
        logToMadera("TRACK", event, properties)
        val json = buildJsonObject {
            for ((key, value) in properties) {
                val jsonElement = value?.let { it.toJsonElement() } ?: JsonNull
                put(key, jsonElement)
            }
            // These are put after the caller's properties, so on a shared key the Amplitude
            // platform's value replaces the caller's.
            for ((key, value) in amplitudeAnalyticsPlatform.properties) {
                put(key, value.toJsonElement())
            }
        }

        analytics.track(event, json)
    }


    fun onInit() {
        val segmentKey = applicationContext.getString(R.string.segment_key)
        analytics = Analytics(
            segmentKey,
            applicationContext,
        ) {
            collectDeviceId = true
            trackApplicationLifecycleEvents = true
            trackDeepLinks = false
            // The queue flushes after 3 events or every 5000 ms, whichever comes first.
            flushPolicies = listOf(
                CountBasedFlushPolicy(3),
                FrequencyFlushPolicy(5000L),
            )
        }
        analytics.add(AmplitudeSession())
       // The Segment device id is read after the client exists, and Amplitude receives an empty
       // string if none is stored.
       val segmentDeviceId = analytics.storage.read(Storage.Constants.DeviceId) ?: ""
        amplitudeAnalyticsPlatform.onInit(applicationContext, segmentDeviceId)
    }


    /**
     * Save user id that call identify function
     *
     * @param userId
     */
    private fun saveUserIdentified(userId: String) {
        val editor = sharedPreferences.edit()
        editor.putString(CALL_IDENTIFY_USER_ID, userId)
        // apply writes to disk asynchronously, but the in-memory value is visible at once to the
        // next isUserIdentified check.
        editor.apply()
    }

    /**
     * Reset data related to identified user including  userId , properties
     * and cached events if we want again track them again for another identified user
     */
    fun resetIdentifiedUser() {
        val editor = sharedPreferences.edit()
        // Storing "" rather than removing the key makes the next identify for any non-empty id go
        // through.
        editor.putString(CALL_IDENTIFY_USER_ID, "")
        editor.apply()
        // Segment's stored identity is cleared, and then the Amplitude platform is flushed.
        analytics.reset()
        amplitudeAnalyticsPlatform.flush()
    }


    fun send(event: SegmentAnalyticsEvent) {
        val properties = event.toSegmentProperties()

        // IDENTIFY uses the event name as the user id. PAGE and GROUP only log a warning and send
        // nothing.
        when (event.segmentEventType) {
            SegmentEventType.TRACK -> sendTrack(event.segmentEventName, properties)
            SegmentEventType.SCREEN -> sendScreenTrack(event.segmentEventName, properties)
            SegmentEventType.IDENTIFY -> sendIdentify(event.segmentEventName, properties)
            SegmentEventType.PAGE -> FavorLog.w("Segment PAGE events not yet supported")
            SegmentEventType.GROUP -> FavorLog.w("Segment GROUP events not yet supported")
        }
    }

    /**
     *  Useful for mobile apps, as well as web and single page apps.
     * A screen call lets you record whenever a user sees a screen of **your mobile app**. It's important to understand the difference.
     *
     * @param title
     * @param properties
     */
    fun sendScreenTrack(
        title: String,
        properties: Map<String, Any?>
    ) {
        // An empty title is dropped without logging or sending.
        if (title.isNotEmpty()) {
            logToMadera("SCREEN", title, properties)
            // The third argument passes an empty category.
            analytics.screen(
                title,
                buildJsonObject {
                    for ((key, value) in properties) {
                        put(key, value?.let { it.toJsonElement() } ?: JsonNull)
                    }
                },
                "",
            )
        }
    }

    fun getAnonymousId(): String {
        return analytics.anonymousId()
    }

    fun applyConsentPlugin(preferences: CustomerPreferences) {
        // The consent plugin is added only when the marketing consent value is present.
        if (preferences.consentMarketingComms != null) {
            analytics.add(SegmentConsentPlugin(preferences))
        }
    }

    /**
     * Returns the client so that callers can chain further calls.
     */
    fun applyAAIDPlugin(aaidValue: String): Analytics {
        return analytics.add(DeviceAdvertisingIDPlugin(aaidValue))
    }

    fun applyAdTrackingIdPlugin(clickIdValue: String, pixelIdValue: String): Analytics {
        return analytics.add(AdTrackingIdPlugin(clickIdValue, pixelIdValue))
    }

    private fun logToMadera(
        eventType: String,
        eventName: String,
        properties: Map<String, Any?>
    ) {
        val message = "**** SEGMENT EVENT ****"

        Madera.i(TAG, message) { fields -> fields.apply {
            // Log base event info; identify details are redacted
            put("event_type", eventType)
            // For identify, the event name and every value are replaced with "[redacted]" and only
            // the property keys are kept. Other event types log each value with toString, so a
            // null value appears as "null".
            if (eventType == "IDENTIFY") {
                put("event_name", "[redacted]")
                properties.keys.forEach { key -> put(key, "[redacted]") }
            } else {
                put("event_name", eventName)
                properties.forEach { (key, value) -> put(key, value.toString()) }
            }
        } }
    }

    private fun isUserIdentified(userId: String): Boolean {
        return sharedPreferences.getString(CALL_IDENTIFY_USER_ID, "") == userId
    }
}
