/*
 * Hosts the loyalty subscription cancel screen. onCreate sets Compose content inside Theme and
 * hands it the activity-scoped view model. Each onResume asks that view model to fetch
 * cancellation reasons again, so returning to the screen reloads them. Analytics reports the
 * screen under the cancel-subscription id.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.cancel

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LoyaltyCancelActivity : Hilt_LoyaltyCancelActivity() {

    /**
     * Scoped to this activity, so it survives configuration changes instead of being recreated.
     */
    private val viewModel by viewModels<LoyaltyCancelViewModel>()

    override val analyticsView = object : AnalyticsView {
        override val screenId: String get() = AnalyticsScreenId.LOYALTY_CANCEL_SUBSCRIPTION.screenId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Theme {
                LoyaltyCancelScreen(viewModel)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on first show and on every return to the foreground, not just once.
        viewModel.fetchCancelSubscriptionReasons()
    }

    companion object {
        /**
         * Builds an intent for this activity with no extras.
         */
        fun getDeferredIntent(): DeferredIntent {
            return DeferredIntent.Builder(
                LoyaltyCancelActivity::class.java,
            ).build()
        }
    }
}
