/*
 * BrazeManager registers this listener for taps inside HTML in-app messages. Each tap first
 * records a press event for the Braze modal screen and hides the message on screen. A link tap
 * then routes the URL in a coroutine on the main thread and starts the intent that comes back. A
 * close tap cancels any routing still running, so a link tapped just before a close leads to no
 * new screen.
 */
package com.nortavo.neighborfavor.feature.braze

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.tools.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

/**
 * Handles taps inside HTML in-app messages: the message is hidden and the tapped URL goes through
 * FavorRouter, which resolves Branch links and app links to a screen.
 */
class BrazeModalListener(
    private val context: Context,
    private val brazeInAppMessageListener: BrazeInAppMessageListener,
    private val favorRouter: FavorRouter,
    private val analyticsEventManager: AnalyticsEventManager
) : IHtmlInAppMessageActionListener {

    /**
     * Routing coroutines live here for as long as the listener. Cancelling the children on close
     * leaves the scope itself active, so later link taps can still launch.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCloseClicked(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle) {
        // A close tap is counted as a DISMISS_BRAZE_MODAL press of the dismiss button.
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.BRAZE_MODAL.screenId,
                elementId = AnalyticsElementId.DISMISS_BUTTON.elementId,
                eventId = AnalyticsEventId.DISMISS_BRAZE_MODAL.eventId
            )
        )
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false)
        // A dismissed modal triggers no navigation still pending.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * The tapped URL is also sent as the link_url parameter of the press event. Returning true
     * reports the URL as handled by this listener.
     */
    override fun onOtherUrlAction(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean {
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(
                screenId = AnalyticsScreenId.BRAZE_MODAL.screenId,
                elementId = AnalyticsElementId.LINK_BUTTON.elementId,
                eventId = AnalyticsEventId.BRAZE_URL_SELECTED.eventId,
                params = Bundle().apply { putString("link_url", url) }
            )
        )
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false)
        scope.launch {
            // The URL is routed with isExternal false. A routing failure is only logged under TAG
            // and starts no screen.
            runCatching { favorRouter.route(url, isExternal = false) }
                .onSuccess { deferredIntent ->
                    // NEW_TASK because the context is the application, not an activity.
                    context.startActivity(
                        deferredIntent.buildIntent(context).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
                .onFailure { Madera.e(TAG, "Error with braze modal", it) }
        }
        return true
    }

    companion object {
        private const val TAG = "BrazeModalListener"
    }
}
