/*
 * Shows the credits screen in Compose, with the view model driving both what is displayed and the
 * analytics for showing and leaving the screen. Resume and pause events go to the view model, and
 * the UI renders the state it exposes. User taps are handed back to the view model. The add-code
 * modal comes from addCodeNavigation and is passed in as CreditsContent's content. After a code is
 * added, the dialog closes and either the loyalty landing opens or the view model is told the code
 * succeeded.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.credits

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeNavigation
import com.nortavo.neighborfavor.features.credits.ui.impl.R
import com.nortavo.neighborfavor.features.loyalty.ui.api.LoyaltyNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CreditsActivity : Hilt_CreditsActivity() {

    /**
     * viewModels() scopes the view model to this activity, so it survives configuration changes
     * and both composables below share it.
     */
    private val viewModel: CreditsViewModel by viewModels()

    @Inject
    lateinit var addCodeNavigation: AddCodeNavigation

    @Inject
    lateinit var loyaltyNavigation: LoyaltyNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            enableEdgeToEdge()
            Theme {
                CreditsScreen()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Resume and pause are paired, so every return to the screen reports a new show. That
        // includes coming back from the loyalty activity started below, and every pause reports a
        // dismissal.
        viewModel.onScreenShown()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onScreenDismissed()
    }

    @Composable
    private fun CreditsScreen() {
        // Collection pauses while the lifecycle is below STARTED, so state updates only recompose
        // the screen while it is visible.
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Surface(color = Theme.colors.backgroundPrimary) {
            Scaffold(topBar = {
                CreditsToolbar()
            }) { padding ->
                CreditsContent(
                    uiState = uiState,
                    paddingValues = padding,
                    onEnterCodeClick = viewModel::onEnterCodeClicked,
                    onHebBannerClick = viewModel::onHebBannerClicked,
                    modifier = Modifier.fillMaxSize(),
                    content = addCodeNavigation.addCodeModal(
                        onEnterCodeDialogDismissed = viewModel::onEnterCodeDialogDismissed,
                        onCodeAdded = { balanceResponse, isOnScore ->
                            viewModel.onEnterCodeDialogDismissed()
                            if (isOnScore) {
                                // When isOnScore is true, the dialog is dismissed first and the
                                // loyalty landing is then started as an ordinary activity, with
                                // fromActivityResult set to false. Otherwise the view model
                                // handles the success. In both branches the dialog is dismissed
                                // before anything else happens.
                                startActivity(
                                    loyaltyNavigation.getLoyaltyLandingIntent(
                                        context = this,
                                        fromActivityResult = false
                                    )
                                )
                            } else {
                                viewModel.onAddCodeSuccess()
                            }
                        },
                        screenId = "promos"
                    )
                )
            }
        }
    }

    @Composable
    private fun CreditsToolbar() {
        // The title is left empty, so the bar shows only the close icon. The icon goes through the
        // back dispatcher, so any registered back callbacks still run before the activity
        // finishes.
        CenterAlignedTopAppBar(title = {}, navigationIcon = {
            Image(
                painter = painterResource(R.drawable.ic_x_close),
                contentDescription = "",
                modifier = Modifier
                    .padding(12.dp)
                    .clickable { onBackPressedDispatcher.onBackPressed() }
            )
        }, colors = TopAppBarDefaults.mediumTopAppBarColors(containerColor = Theme.colors.backgroundPrimary)
        )
    }

    companion object {
        /**
         * Builds a DeferredIntent for this activity with no extras, so callers can open the screen
         * without referencing the activity class.
         */
        fun createDeferred(): DeferredIntent = DeferredIntent.Builder(CreditsActivity::class.java).build()
    }
}
