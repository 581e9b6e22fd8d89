/*
 * Hosts the punch card landing screen and turns merchant taps into navigation. A tap asks the view
 * model for a merchant menu intent, which then appears in the UI state. An effect keyed on that
 * intent starts the activity and then clears it.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.impl

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PunchCardActivity : Hilt_PunchCardActivity() {
    private val viewModel: PunchCardViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            Theme {
                val state = viewModel.uiState.collectAsStateWithLifecycle()
                val merchantIntent = state.value.merchantIntent
                // Reruns only when merchantIntent changes; when it becomes null after clearing,
                // the effect does nothing.
                LaunchedEffect(merchantIntent) {
                    val intent = state.value.merchantIntent
                    if (intent != null) {
                        startActivity(intent.buildIntent(this@PunchCardActivity))
                        // Setting the intent back to null means a later tap on the same merchant
                        // changes the key, so it launches again.
                        viewModel.clearMerchantIntent()
                    }
                }
                PunchCardLandingScreen(
                    uiState = state.value,
                    onBackNavClick = { onBackPressedDispatcher.onBackPressed() },
                    onMerchantClick = { merchantId ->
                        viewModel.getMerchantMenuIntent(merchantId)
                    },
                )
            }
        }
    }
}
