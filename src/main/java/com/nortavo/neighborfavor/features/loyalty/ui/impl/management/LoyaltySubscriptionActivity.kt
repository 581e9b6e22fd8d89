/*
 * Hosts the loyalty subscription management screen in Compose under the app Theme. The screen
 * reports navigation as DeferredIntents, which the activity builds and starts. Each resume
 * refetches the subscription through the view model.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.management

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Activity: LoyaltySubscriptionActivity
 *
 * Hosts the Loyalty subscription management screen.
 */
@AndroidEntryPoint
class LoyaltySubscriptionActivity : Hilt_LoyaltySubscriptionActivity() {

    @Inject
    lateinit var loyaltyIntentService: LoyaltyIntentService

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and every
     * refetch reaches the same instance.
     */
    private val viewModel: LoyaltySubscriptionViewModel by viewModels()

    companion object {
        // Builds an explicit intent with no extras, which the caller starts.
        fun create(context: Context): Intent =
            Intent(context, LoyaltySubscriptionActivity::class.java)
    }

    override val analyticsView: AnalyticsView = object : AnalyticsView {
        override val screenId: String get() =
            AnalyticsScreenId.LOYALTY_MANAGE_SUBSCRIPTION.screenId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            Theme {
                // DeferredIntents from the screen are built with this activity as the Context,
                // then started.
                LoyaltySubscriptionScreen(
                    viewModel = viewModel,
                    onNavigation = { deferredIntent ->
                        val intent = deferredIntent.buildIntent(this)
                        startActivity(intent)
                    },
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first after onCreate and each return from a launched
        // screen.
        viewModel.fetchSubscription()
    }
}
