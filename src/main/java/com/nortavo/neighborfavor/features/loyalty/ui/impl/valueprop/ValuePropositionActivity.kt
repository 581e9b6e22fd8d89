/*
 * Hosts the value-proposition screen. The view model's uiState drives a loader around the screen,
 * and its one-off events are collected in lifecycleScope to move on to the partner-benefit screen
 * or the loyalty launch intent. Continue taps notify the view model and open the benefit screen
 * with the email from the launching intent, which newDeferredIntent sets.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.valueprop

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.components.favor.loader.FavorLoader
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService
import com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit.HebPartnerBenefitActivity
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ValuePropositionActivity : Hilt_ValuePropositionActivity() {

    @Inject
    lateinit var loyaltyIntentService: LoyaltyIntentService

    private val viewModel: ValuePropositionViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The collector starts before setContent and runs in lifecycleScope, so it ends when the
        // activity is destroyed.
        CoroutineScopeX.launch(lifecycleScope) {
            viewModel.events.collect { event ->
                when (event) {
                    ValuePropositionEvent.NavigateToBenefit -> {
                        navigateToHebPartnerBenefit()
                        // Both event branches finish this activity after starting the next one, so
                        // Back does not return here.
                        finish()
                    }
                    ValuePropositionEvent.NavigateHome -> {
                        startActivity(loyaltyIntentService.getLaunchIntent(baseContext))
                        finish()
                    }
                }
            }
        }

        enableEdgeToEdge()
        setContent {
            Theme(darkTheme = false) {
                // collectAsStateWithLifecycle pauses collection while the activity is below
                // STARTED.
                val uiState by viewModel.uiState.collectAsStateWithLifecycle()

                FavorLoader(
                    loadingEvent = if (uiState.isLoading) LoadingEvent.Loading else LoadingEvent.Success
                ) {
                    ValuePropositionScreen(
                        isTwelveMonth = uiState.isHebTwelveMonthTrialVariant,
                        onContinue = { navigateToHebPartnerBenefit() },
                        onClose = { viewModel.onClose() }
                    )
                }
            }
        }
    }

    /**
     * Tells the view model before starting the benefit screen, and passes an empty string when the
     * activity was started without the email extra.
     */
    private fun navigateToHebPartnerBenefit() {
        viewModel.onContinueClicked()
        val userEmail = intent.getStringExtra(USER_EMAIL)
        startActivity(HebPartnerBenefitActivity.newIntent(this, userEmail.orEmpty()))
    }

    companion object {
        private const val USER_EMAIL = "user_email"

        /**
         * Stores the email under the same USER_EMAIL key that navigateToHebPartnerBenefit reads
         * back.
         */
        fun newDeferredIntent(userEmail: String): DeferredIntent {
            return DeferredIntent.Builder(ValuePropositionActivity::class.java)
                .putString(USER_EMAIL, userEmail)
                .build()
        }
    }
}
