/*
 * Handles taps inside Braze HTML in-app messages. Newsfeed, close and link taps hide the displayed
 * message, and close and link taps also send a press analytics event under the Braze modal screen.
 * A link to a Branch host is resolved asynchronously: BranchService fetches its parameters,
 * DeeplinkRouter turns them into a DeferredIntent, and the resulting activity is started on the
 * main thread. Any other link opens through an ACTION_VIEW intent. Pending Branch lookups are kept
 * in one CompositeSubscription, which a close tap clears.
 */
package com.nortavo.neighborfavor.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.braze.models.inappmessage.IInAppMessage
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.listeners.IHtmlInAppMessageActionListener
import com.nortavo.neighborfavor.FavorApp
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.analytics.platforms.AnalyticsEventManager
import com.nortavo.neighborfavor.feature.displayContent.DiscoverFragment
import com.nortavo.neighborfavor.io.analytics.AnalyticsElement
import com.nortavo.neighborfavor.io.analytics.AnalyticsElementId
import com.nortavo.neighborfavor.io.analytics.AnalyticsEventId
import com.nortavo.neighborfavor.io.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.io.net.BranchService
import com.nortavo.neighborfavor.tools.analytics.PressAnalyticsEvent
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import com.nortavo.neighborfavor.ui.main.catalog.MainPagerActivity
import com.nortavo.neighborfavor.utils.FavorLog
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class BrazeModalListener(private val context:Context, private val branchService:BranchService,
                         private val deeplinkRouter: DeeplinkRouter, private val analyticsEventManager: AnalyticsEventManager): IHtmlInAppMessageActionListener {

    /**
     * Holds in-flight Branch lookups so that onCloseClicked can cancel them by clearing.
     */
    private val compositeSubscription = CompositeSubscription()
    override fun onNewsfeedClicked(inAppMessage:IInAppMessage, url:String, queryBundle:Bundle):Boolean {
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false)
        return false
    }

    override fun onCloseClicked(inAppMessage:IInAppMessage, url:String, queryBundle:Bundle) {
        sendPressEvent(AnalyticsElement(AnalyticsElementId.DISMISS_BUTTON, AnalyticsEventId.DISMISS_BRAZE_MODAL), Bundle())
        BrazeInAppMessageManager.getInstance().hideCurrentlyDisplayingInAppMessage(false)
        // Clearing unsubscribes any pending Branch lookup, so its onSuccess can no longer start an
        // activity; the composite stays usable for later taps.
        compositeSubscription.clear()
    }

    override fun onOtherUrlAction(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean {
        // The tapped URL goes out with the analytics event under the link_url key.
        val params = Bundle().apply {
            putString("link_url", url)
        }
        sendPressEvent(AnalyticsElement(AnalyticsElementId.LINK_BUTTON, AnalyticsEventId.BRAZE_URL_SELECTED), params)

        val manager = BrazeInAppMessageManager.getInstance()
        manager.hideCurrentlyDisplayingInAppMessage(false)
        return if (isBranchURL(url)) {

            // The progress indicator appears only when the foreground activity is a
            // MainPagerActivity holding a fragment tagged discover; otherwise the lookup runs
            // without it.
            val target = FavorApp.instance.currentActivity
            val mainActivity = target as? MainPagerActivity
            val displayContentFragment = mainActivity?.let { it.supportFragmentManager.findFragmentByTag("discover") as DiscoverFragment? }
            displayContentFragment?.showProgress(true)
            // Lookup and routing run on the io scheduler, and results return on the main thread
            // before any activity is started. The destructuring (data) takes the first component
            // of BranchParams, and toSingle signals an error unless the chain emits exactly one
            // DeferredIntent.
            compositeSubscription.add(branchService.getBranchParams(url, context.getString(R.string.branch_key))
                    .flatMap { (data) -> deeplinkRouter.routeDeeplink(data) }
                    .toSingle()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : SingleSubscriber<DeferredIntent>() {
                        override fun onSuccess(value: DeferredIntent) {
                            // FLAG_ACTIVITY_NEW_TASK lets startActivity run from the held Context
                            // even when that Context is not an Activity.
                            val intent = value.buildIntent(context).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            displayContentFragment?.showProgress(false)
                            context.startActivity(intent)
                        }
                        override fun onError(error: Throwable) {
                            // An error is only logged, and no activity is started.
                            FavorLog.e(error, "Error with braze modal")
                        }
                    }))
            // The method returns true at once while the lookup continues in the background.
            true
        } else {
            try {
                // Any exception here, such as no installed app being able to open the URL, makes
                // the method return false.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                true
            } catch (exception: Exception) {
                false
            }
        }
    }

    override fun onCustomEventFired(inAppMessage: IInAppMessage, url: String, queryBundle: Bundle): Boolean {
        // Custom events always return false and are not acted on here.
        return false
    }

    private fun sendPressEvent(element: AnalyticsElement, params: Bundle) {
        // Every press event from this listener is filed under the BRAZE_MODAL screen id.
        analyticsEventManager.sendEvent(
            PressAnalyticsEvent(AnalyticsScreenId.BRAZE_MODAL.screenId, element.elementId, element.eventId, params = params)
        )
    }

    // A URL is handled as a Branch link when it contains either configured Branch host.
    private fun isBranchURL(url: String): Boolean {
        return url.contains(context.getString(R.string.branchHostValue)) || url.contains(context.getString(R.string.branchHostAlternateValue))
    }
}
