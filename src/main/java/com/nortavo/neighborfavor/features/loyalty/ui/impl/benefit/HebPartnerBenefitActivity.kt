/*
 * Hosts a Compose screen for a partner benefit: it reads a user email from the launching intent
 * and sends it to the view model when the screen is entered. View model state drives the screen,
 * and the screen's events go back to the view model. An Okta verify result launcher is set up
 * during composition. It is launched either automatically when state asks for it or when the user
 * chooses to continue logged in. Closing the screen and choosing mobile sign-in both start other
 * activities through the injected intent service.
 */
package com.nortavo.neighborfavor.features.loyalty.ui.impl.benefit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyIntentService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HebPartnerBenefitActivity : Hilt_HebPartnerBenefitActivity() {

    @Inject
    lateinit var loyaltyIntentService: LoyaltyIntentService

    private val viewModel: HebPartnerBenefitViewmodel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects loyaltyIntentService during this call, so the service must not be touched
        // before it.
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            Theme {
                val state by viewModel.state.collectAsStateWithLifecycle()

                // If the extra is missing, this is null and the null is passed on unchanged in
                // OnScreenEntry.
                val userEmail = intent.getStringExtra(EXTRA_USER_EMAIL)

                // Keyed on the email, so recomposition does not resend the entry event; it fires
                // again only if the email value changes.
                LaunchedEffect(userEmail) {
                    viewModel.onEvent(HebPartnerBenefitEvents.OnScreenEntry(userEmail))
                }

                // Launcher for the Okta verify flow; results are forwarded to the view model.
                val oktaResultLauncher = rememberLauncherForHebPartnerOktaResult(
                    onAuthenticated = { oktaData ->
                        viewModel.onEvent(HebPartnerBenefitEvents.AuthSuccess(oktaData))
                    },
                    onError = { message ->
                        Madera.e(
                            "HebPartnerBenefitsScreen",
                            message ?: "failed okta verify",
                        )
                        viewModel.onEvent(HebPartnerBenefitEvents.FailedAuth)
                    },
                )

                // Reruns whenever either key changes, but launches only when the automatic flag is
                // set and an intent is present.
                LaunchedEffect(state.isAutomaticOpen, state.oktaVerifyIntent) {
                    // A local copy lets the null check smart-cast to a non-null Intent.
                    val oktaVerifyIntent = state.oktaVerifyIntent
                    if (state.isAutomaticOpen && oktaVerifyIntent != null) {
                        oktaResultLauncher.launch(oktaVerifyIntent)
                    }
                }

                // On close, the activity is not finished, but mobile sign-in finishes it after
                // starting the next activity.
                HebPartnerBenefitsScreen(
                    state = state,
                    onEvents = viewModel::onEvent,
                    onClose = {
                        viewModel.onEvent(HebPartnerBenefitEvents.Close)
                        startActivity(
                            loyaltyIntentService.getLaunchIntent(baseContext),
                        )
                    },
                    onMobileSignIn = {
                        startActivity(
                            loyaltyIntentService.mobileSignInDeferredIntent
                                .buildIntent(baseContext),
                        )
                        finish()
                    },
                    onContinueLoggedIn = { oktaIntent ->
                        oktaResultLauncher.launch(oktaIntent)
                    },
                )
            }
        }
    }

    companion object {

        private const val EXTRA_USER_EMAIL = "user_email"

        /**
         * This is the only builder shown that sets the email extra, and it requires a non-null
         * email.
         */
        fun newIntent(
            context: Context,
            userEmail: String,
        ): Intent {
            return Intent(context, HebPartnerBenefitActivity::class.java).apply {
                putExtra(EXTRA_USER_EMAIL, userEmail)
            }
        }
    }
}
