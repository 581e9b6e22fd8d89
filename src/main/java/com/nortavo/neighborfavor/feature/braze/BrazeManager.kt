package com.nortavo.neighborfavor.feature.braze

import android.app.Application
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.nortavo.neighborfavor.data.session.api.SessionRepository

/**
 * Sets up the Braze SDK for the app: session and in-app message tracking for every activity, and
 * the app's own listeners for in-app messages.
 */
class BrazeManager(
    private val modalListener: BrazeModalListener,
    private val inAppMessageListener: BrazeInAppMessageListener,
    private val brazeInstance: Braze,
    private val sessionRepository: SessionRepository
) {

    fun initializeBraze(application: Application) {
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        BrazeInAppMessageManager.getInstance().apply {
            setCustomInAppMessageManagerListener(inAppMessageListener)
            setCustomHtmlInAppMessageActionListener(modalListener)
        }
    }

    fun setGoogleAdvertisingId(advertisingId: String) {
        brazeInstance.setGoogleAdvertisingId(advertisingId, false)
    }
}
