/*
 * Hosts the loyalty landing screen inside the app theme and sends its callbacks either to the view
 * model or to activity-level navigation and result handling. Subscription status is reloaded on
 * every resume. Two separate calls to action share one routing method. Finishing returns RESULT_OK
 * with a gold-member flag to the caller.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.landing

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoyaltyLandingActivity : Hilt_LoyaltyLandingActivity() {

    override val analyticsView = object: AnalyticsView {
        override val screenId: String get() = AnalyticsScreenId.LOYALTY_LANDING.screenId
    }

    private val viewModel: LoyaltyLandingViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            Theme {
                LoyaltyLandingScreen(
                    viewModel = viewModel,
                    onStartBrowsingClick = ::routeGoldSubscribedCtaNavigation,
                    onSubscribeToFavorGold = ::subscribeToFavorGold,
                    navigateToPremiumCategory = ::navigateToPremiumCategory,
                    finishActivityForResult = ::finishActivityForResult,
                    onBackNav = { onBackPressedDispatcher.onBackPressed() },
                    onOrderNowClicked = ::routeGoldSubscribedCtaNavigation,
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, not only on creation, so the status is read again whenever
        // this activity comes back to the front.
        viewModel.loadSubscriptionStatus()
    }

    /**
     * Both the start-browsing and order-now callbacks end up here, and the work is handed to the
     * view model.
     */
    private fun routeGoldSubscribedCtaNavigation() {
        viewModel.setGoldCategoryDestination()
    }

    private fun navigateToPremiumCategory(intent: DeferredIntent) {
        // The deferred intent is built against this activity only at the moment of launch.
        startActivity(intent.buildIntent(this))
    }

    private fun subscribeToFavorGold() {
        viewModel.subscribeToFavorGold()
    }

    /**
     * The caller gets is_loyalty_gold_member set to true. setResult has to come before finish, or
     * the result is not delivered.
     */
    private fun finishActivityForResult() {
        val result = Intent().apply {
            putExtra("is_loyalty_gold_member", true)
        }
        setResult(Activity.RESULT_OK, result)
        finish()
    }
}
