/*
 * Sends analytics events to Firebase Analytics off the calling thread and adds session,
 * attribution and sequence data to each one. `send` turns the event into a Bundle, then runs the
 * rest on an IO coroutine. There it sets user properties from the session and adds time, session
 * id, screen id, attribution and any sequence strings stored in SharedPreferences. It logs the
 * finished bundle through Madera and passes it to FirebaseAnalytics. Attribution set through
 * `updateAttributionData` only affects events built after the call, and `evictSequences` stops
 * later events from carrying the stored sequence ids.
 */
package com.nortavo.neighborfavor.analytics.platforms

import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.content.edit
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.firebase.analytics.FirebaseAnalytics
import com.nortavo.neighborfavor.analytics.AnalyticsSession
import com.nortavo.neighborfavor.analytics.AttributionData
import com.nortavo.neighborfavor.tools.analytics.AnalyticSequence
import com.nortavo.neighborfavor.tools.log.FavorLog
import com.nortavo.neighborfavor.utils.getTAG
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.util.concurrent.CancellationException

open class FirebaseAnalyticsPlatform(
    private val sharedPreferences: SharedPreferences,
    private val firebaseAnalytics: FirebaseAnalytics,
) {

    /**
     * The supervisor job keeps one failed event coroutine from cancelling the scope for later
     * sends.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Starts with every field null and is read each time a bundle is built, so events sent before
     * the first update get an attribution string of just separators.
     */
    private var attributionData: AttributionData = AttributionData(null, null, null, null)

    /**
     * Removes each sequence id that is present; ids with no stored value are skipped.
     */
    fun evictSequences() {
        AnalyticSequence.entries.forEach { sequence ->
            if (sharedPreferences.contains(sequence.sequenceId)) {
                FavorLog.d("Clearing sequence: ${sequence.sequenceId}")
                sharedPreferences.edit {
                    remove(sequence.sequenceId)
                }
            }
        }
    }

    fun updateAttributionData(attributionData: AttributionData) {
        this@FirebaseAnalyticsPlatform.attributionData = attributionData
    }

    fun send(event: FirebaseEvent, analyticsSession: AnalyticsSession) {
        // The event's properties are converted on the caller's thread, before the coroutine
        // starts.
        val bundle = event.toFirebaseProperties()
        with(CoroutineScopeX) {
            scope.launch {
                // Cancellation is rethrown; any other failure is only logged
                try {
                    upsertFirebaseProperties(analyticsSession)
                    val paramsBundle = buildFirebaseBundle(analyticsSession, bundle)
                    logToMadera(event.firebaseEventName, paramsBundle)
                    firebaseAnalytics.logEvent(event.firebaseEventName, paramsBundle)
                    Result.success(Unit)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }.onFailure {
                    Madera.e(getTAG(), "Failed to send analytics event ${event.firebaseEventName}", it)
                }
            }
        }
    }

    private fun logToMadera(
        eventName: String,
        paramsBundle: Bundle,
    ) {
        Madera.i(getTAG(), "**** FIREBASE EVENT ****") { fields ->
            fields["event_name"] = eventName
            // Keys whose value is null are still logged, as the text "null".
            paramsBundle.keySet().forEach { key ->
                fields[key] = paramsBundle[key]?.toString() ?: "null"
            }
        }
    }

    private fun addSequencesToEventBundle(bundle: Bundle) {
        AnalyticSequence.entries.forEach {
            if (sharedPreferences.contains(it.sequenceId)) {
                // A missing or null string skips only this sequence and moves on to the next one.
                val sequence = sharedPreferences.getString(it.sequenceId, null) ?: return@forEach
                bundle.putString(it.sequenceId, sequence)
            }
        }
    }

    private fun upsertFirebaseProperties(analyticsSession: AnalyticsSession) {
        firebaseAnalytics.run {
            setUserProperty("customer_id", analyticsSession.customerId)
            setUserProperty("market_id", analyticsSession.marketId)
            setUserProperty("installation_id", analyticsSession.installationId)
            setUserProperty("ab_tests", analyticsSession.activeVariantIds)
            setUserProperty("delivery_latitude", analyticsSession.deliveryLatitude)
            setUserProperty("delivery_longitude", analyticsSession.deliveryLongitude)
            // The timestamp and neighborhood ids are sent as their `toString` text, because user
            // properties take strings here.
            setUserProperty("created_timestamp", analyticsSession.createdTimeStamp.toString())
            setUserProperty("neighborhood_ids", analyticsSession.neighborhoodIds.toString())
        }
    }

    private fun buildFirebaseBundle(
        analyticsSession: AnalyticsSession,
        initialValues: Bundle?,
    ): Bundle {
        val bundle = initialValues ?: Bundle()
        // The caller may not supply the time and session keys, because this method always sets
        // them from the session.
        if (bundle.containsKey("time") || bundle.containsKey("session_id")) {
            FavorLog.d("Protected keys cannot be an already defined initialValue")
            return Bundle() // return an empty bundle
        }
        // A screen id supplied by the event wins over the session's screen id.
        if (!bundle.containsKey("screen_id")) {
            bundle.putString("screen_id", analyticsSession.screenId)
        }
        bundle.putInt("time", analyticsSession.epochTime)
        bundle.putString("session_id", analyticsSession.sessionId)
        // Null parts become empty strings, so the network "a", with everything else null, gives
        // "a|||".
        val attributionInfo = String.format(
            "%s|%s|%s|%s",
            attributionData.attributionNetwork.orEmpty(),
            attributionData.attributionCampaign.orEmpty(),
            attributionData.attributionAdGroup.orEmpty(),
            attributionData.attributionCreative.orEmpty(),
        )
        bundle.putString("attribution_info", sanitizeValue(attributionInfo))
        addSequencesToEventBundle(bundle)
        return bundle
    }

    /**
     * Cuts a string to its first 100 characters, so a 130-character value keeps only 100, and
     * turns null into an empty string.
     */
    private fun sanitizeValue(value: String?): String {
        if (value == null) return ""
        return if (value.length > 100) {
            value.take(100)
        } else {
            value
        }
    }

    companion object
}
