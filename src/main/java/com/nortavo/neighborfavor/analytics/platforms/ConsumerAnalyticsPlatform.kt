/*
 * Forwards app lifecycle and user events to the Adjust, Braze, Branch and Button SDKs. onStartApp
 * sets up the SDKs. onScreenShown and onScreenHidden pair Adjust resume with Adjust pause. The
 * sign-up, code, order and first-order methods each track one Adjust event. onSignUp and
 * onSessionUpdated share a SharedPreferences flag so that an in-zone event can follow a sign-up.
 */
package com.nortavo.neighborfavor.analytics.platforms

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.braze.Braze
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.io.analytics.AdjustAnalyticsEvent
import com.nortavo.neighborfavor.io.analytics.platforms.BrazeInAppMessageManager
import com.nortavo.neighborfavor.io.repositories.session.Session
import com.nortavo.neighborfavor.utils.FavorLog
import com.usebutton.merchant.ButtonMerchant
import io.branch.referral.Branch

class ConsumerAnalyticsPlatform(
        private val brazeInAppMessageManager : BrazeInAppMessageManager,
        private val brazeInstance : Braze,
        private val sharedPreferences : SharedPreferences) {

    /**
     * A non-empty analyticsScreenId is passed to Braze's changeUser, a null or empty one skips
     * that call, and Adjust.onResume runs in every case.
     */
    fun onScreenShown(analyticsScreenId: String?) {
        if (analyticsScreenId != null && analyticsScreenId.length != 0) {
            brazeInstance.changeUser(analyticsScreenId)
        }
        Adjust.onResume()
    }

    fun onStartApp(application: Application, adjustConfig: AdjustConfig) {
        Branch.enableLogging()
        Branch.getAutoInstance(application)

        // The device id comes from Braze.getInstance(application), not from the injected
        // brazeInstance. It is attached as an Adjust partner parameter before Adjust.onCreate
        // runs.
        val brazeDeviceId = Braze.getInstance(application).deviceId
        Adjust.addSessionPartnerParameter("braze_device_id", brazeDeviceId)
        Adjust.addSessionPartnerParameter("external_id", "adjust")
        Adjust.onCreate(adjustConfig)

        brazeInAppMessageManager.initializeBraze(application)

        ButtonMerchant.configure(application, application.getString(R.string.button_key))
    }

    fun onColdLaunch(activity: Activity, intent: Intent) {
        // The callback starts the post-install Intent when one is returned and otherwise logs any
        // error; when neither is present, nothing happens.
        ButtonMerchant.handlePostInstallIntent(activity, { installIntent: Intent?, throwable: Throwable? ->
                if (installIntent != null) {
                    activity.startActivity(installIntent)
                } else if (throwable != null) {
                    FavorLog.e(throwable, "Error checking post install Intent")
                }})
        ButtonMerchant.trackIncomingIntent(activity, intent)
    }

    fun onScreenHidden() {
        brazeInAppMessageManager.onScreenHidden()
        Adjust.onPause()
    }

    fun onSessionUpdated(session: Session) {
        val activeMarket = session.activeMarket
        // onSignUp writes this flag as true, and it is cleared only after IN_ZONE is tracked. If a
        // sign-up is followed by an out-of-zone or missing market, the flag stays set until a
        // later update finds an in-zone market, so IN_ZONE fires once per sign-up.
        val didSubmitSignUpThisSession = sharedPreferences.getBoolean("didSignUpThisSession", false)
        if (didSubmitSignUpThisSession && activeMarket != null && activeMarket.isInZone) {
            Adjust.trackEvent(AdjustEvent(AdjustAnalyticsEvent.IN_ZONE.eventId))
            sharedPreferences.edit().putBoolean("didSignUpThisSession", false).apply()
        }
        val user = session.user
        var customerId: String? = user?.customerId
        // A missing user or customerId sets the callback parameter to an empty string, which
        // replaces any customer id set earlier.
        customerId?.let { Adjust.addSessionCallbackParameter("customer_id", it)
        } ?: run {
            Adjust.addSessionCallbackParameter("customer_id", "")
        }

    }

    fun onSignUp() {
        Adjust.trackEvent(AdjustEvent(AdjustAnalyticsEvent.SIGN_UP.eventId))
        sharedPreferences.edit().putBoolean("didSignUpThisSession", true).apply()
    }

    fun onCodeAdded() {
        Adjust.trackEvent(AdjustEvent(AdjustAnalyticsEvent.CODE_ADDED.eventId))
    }

    fun onOrder() {
        Adjust.trackEvent(AdjustEvent(AdjustAnalyticsEvent.ASK_FAVOR.eventId))
    }

    fun onFirstOrder() {
        Adjust.trackEvent(AdjustEvent(AdjustAnalyticsEvent.FIRST_FAVOR.eventId))
    }

    companion object {

    }

}
