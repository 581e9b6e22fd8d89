/*
 * Fans analytics events out to Firebase, Segment and Branch, and flushes Amplitude when an
 * activity pauses. sendEvent hands each event to a coroutine on an IO-backed supervisor scope,
 * which refreshes the analytics session before routing the event by type. SharedPreferences holds
 * the per-sequence UUIDs and a sign-up flag. The flag links a dispatched SignUpSessionEvent to a
 * later session update: onSessionUpdated then sends InZoneSignUpCompletedEvent once. onStartApp
 * must run first, because it initialises Segment and Branch and starts collecting session updates.
 */
package com.nortavo.neighborfavor.analytics.platforms

import android.app.Application
import android.content.SharedPreferences

import android.os.Bundle
import androidx.core.content.edit

import com.brivodor.delivery.shared.core.utils.UuidGenerator
import com.brivodor.delivery.shared.infra.analytics.api.AnalyticsEvent
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.analytics.AttributionData
import com.nortavo.neighborfavor.analytics.ITrackable
import com.nortavo.neighborfavor.analytics.platforms.branch.BranchAnalyticsPlatform
import com.nortavo.neighborfavor.analytics.platforms.segment.SegmentAnalyticsPlatform
import com.nortavo.neighborfavor.analytics.platforms.segment.services.AdTrackingIdService
import com.nortavo.neighborfavor.bl.analytics.SendAnalyticEventInteractor
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.tools.analytics.AnalyticSequence
import com.nortavo.neighborfavor.tools.analytics.BranchAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.SignUpSessionEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.events.InZoneSignUpCompletedEvent
import com.nortavo.neighborfavor.tools.log.FavorLog

import io.branch.referral.Branch
import io.branch.referral.util.LinkProperties

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Preferences key for the sign-up flag. It is set when a SignUpSessionEvent is dispatched and
 * cleared by onSessionUpdated before the in-zone event is sent.
 */
private const val DID_SIGN_UP_THIS_SESSION = "didSignUpThisSession"

class AnalyticsEventManager(
    private val firebaseAnalyticsPlatform: FirebaseAnalyticsPlatform,
    private val sessionRepository: SessionRepository,
    private val eventInteractor: SendAnalyticEventInteractor,
    private val segmentAnalyticsPlatform: SegmentAnalyticsPlatform,
    private val branchAnalyticsPlatform: BranchAnalyticsPlatform,
    private val amplitudeAnalyticsPlatform: AmplitudeAnalyticsPlatform,
    private val sharedPreferences: SharedPreferences,
    private val adTrackingIdService: AdTrackingIdService,
    private val uuidGenerator: UuidGenerator,
) : com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager {

    /**
     * The SupervisorJob keeps one failed dispatch from cancelling the scope, so later events can
     * still be sent.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * screenId is not used here. Only sequences whose key is already stored are removed, so absent
     * keys open no editor.
     */
    override fun clearSequences(screenId: String, vararg analyticSequences: AnalyticSequence) {
        analyticSequences.forEach {
            if (sharedPreferences.contains(it.sequenceId)) sharedPreferences.edit { remove(it.sequenceId) }
        }
    }

    override fun startSequence(screenId: String, analyticSequence: AnalyticSequence) {
        // A fresh UUID replaces any existing id, so restarting a sequence always gives it a new
        // id.
        sharedPreferences.edit { putString(analyticSequence.sequenceId, uuidGenerator.generateUuid()) }
    }

    override fun sendEvent(event: AnalyticsEvent) {
        with(CoroutineScopeX) {
            scope.launch(Dispatchers.IO) { dispatch(event) }
        }
    }

    private suspend fun dispatch(event: AnalyticsEvent) {
        // Only a FirebaseEvent supplies a screen id; any other event passes null. Each type check
        // below is independent, so an event that implements several of these interfaces reaches
        // every matching platform.
        eventInteractor.refreshAnalyticsSession((event as? FirebaseEvent)?.screenId) { session ->
            if (event is SegmentAnalyticsEvent) segmentAnalyticsPlatform.send(event)
            if (event is FirebaseEvent) firebaseAnalyticsPlatform.send(event, session)
            // Branch receives an empty string when the session has no customer id.
            if (event is BranchAnalyticsEvent) branchAnalyticsPlatform.send(event, session.customerId ?: "")
            if (event is SignUpSessionEvent) sharedPreferences.edit { putBoolean(DID_SIGN_UP_THIS_SESSION, true) }
        }
    }

    fun onStartApp(application: Application) {
        segmentAnalyticsPlatform.onInit()
        Branch.enableTestMode()
        Branch.getAutoInstance(application)
        with(CoroutineScopeX) {
            scope.launch {
                sessionRepository.sessionUpdates.collect { onSessionUpdated(it) }
            }
        }
    }

    /**
     * Tags are joined with commas, for example ["a", "b"] becomes "a,b"; null tags stay null in
     * the attribution data.
     */
    fun onBranchLinkAttUpdated(linkProperties: LinkProperties) {
        val channel = linkProperties.channel
        val campaign = linkProperties.campaign
        val feature = linkProperties.feature
        val tags = linkProperties.tags?.joinToString(",")

        val data = AttributionData(channel, campaign, feature, tags)
        FavorLog.v("branch link att data updated: '%s'", data.toString())
        firebaseAnalyticsPlatform.updateAttributionData(data)
    }

    @Deprecated("use segment plugin lib")
    /**
     * Sends a Firebase event named [eventName] for the screen of [trackable]; the attributes go
     * out as the event's properties next to screen_id.
     */
    @JvmOverloads
    fun sendEvent(trackable: ITrackable, eventName: String, attributes: Bundle? = null) {
        sendEvent(object : FirebaseEvent {
            override val firebaseEventName: String = eventName
            override val screenId: String = trackable.screenId
            // The attributes are copied into a new Bundle, so the caller's bundle is left
            // unchanged. screen_id overwrites any key of the same name in attributes.
            override fun toFirebaseProperties(): Bundle =
                Bundle(attributes ?: Bundle()).apply { putString("screen_id", trackable.screenId) }
        })
    }

    /**
     * Sends a press event for [elementId] on the screen of [trackable].
     */
    fun sendPressEvent(trackable: ITrackable, eventId: String, elementId: String, params: Bundle) {
        sendEvent(
            PressAnalyticsEvent(
                screenId = trackable.screenId,
                elementId = elementId,
                eventId = eventId,
                params = params
            )
        )
    }

    /**
     * Goes straight to Segment, with no session refresh and no coroutine.
     */
    override fun sendSegmentTrack(event: String, properties: Map<String, Any?>) {
        segmentAnalyticsPlatform.sendTrack(event, properties)
    }

    fun getSegmentAnonymousId(): String {
        return segmentAnalyticsPlatform.getAnonymousId()
    }

    /**
     * Any update that has a user sends a Segment identify. The in-zone event needs the sign-up
     * flag plus isInZone == true; that comparison is already false whenever market is null.
     */
    fun onSessionUpdated(session: Session) {
        val didSignUp = sharedPreferences.getBoolean(DID_SIGN_UP_THIS_SESSION, false)
        val isInZone = session.market?.isInZone

        session.user?.let {
            sendSegmentIdentify(it.customerId, it.firstName, it.lastName, it.email)
            val shouldSendEvent = didSignUp && session.market != null && isInZone == true
            if (shouldSendEvent) {
                // The flag is reset first so the event is sent only once per sign-up
                val isEventCommitted = sharedPreferences.edit().putBoolean(DID_SIGN_UP_THIS_SESSION, false).commit()
                if (isEventCommitted) sendEvent(InZoneSignUpCompletedEvent(firstName = it.firstName, lastName = it.lastName, phone = it.phone))
            }
        }
    }

    /**
     * The tracking id trait and the ad-tracking plugin are added only when a conversion tracking
     * id exists. The plugin also needs non-null platform data; a missing click_id or pixel_id
     * becomes the literal text "null".
     */
    override fun sendSegmentIdentify(customerId: String, firstName: String, lastName: String, email: String) {
        val userTraits = mutableMapOf<String, String>().apply {
            put("first_name", firstName)
            put("last_name", lastName)
            put("email", email)
        }
        val userConversionTrackingId = adTrackingIdService.getUserConversionTrackingId()
        if (userConversionTrackingId != null) {
            adTrackingIdService.getDeepLinkSocialPlatformsData()?.also {
                segmentAnalyticsPlatform.applyAdTrackingIdPlugin(
                    clickIdValue = it["click_id"] ?: "null",
                    pixelIdValue = it["pixel_id"] ?: "null"
                )
            }
            userTraits.put("user_conversion_tracking_id", userConversionTrackingId)
        }
        segmentAnalyticsPlatform.sendIdentify(customerId, userTraits)
    }

    /**
     * Delegates to the Firebase platform instead of removing the preference keys that
     * clearSequences uses.
     */
    fun clearAllSequences() {
        firebaseAnalyticsPlatform.evictSequences()
    }

    override fun onActivityPaused() {
        // Relies on the Amplitude platform's onInit having already run; until then its flush
        // throws.
        amplitudeAnalyticsPlatform.flush()
    }
}
