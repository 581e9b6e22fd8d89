/*
 * Hosts the menu landing page. It collects the Hilt-provided view model's state and renders it
 * with MenuLandingPageScreen inside the app theme. Retry taps call the view model's load, and the
 * back action closes the activity.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.base.activity.BaseActivityV2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivityV2::class)
class MenuLandingPageActivity : Hilt_MenuLandingPageActivity() {
    /**
     * viewModels() scopes the instance to this activity, so it survives configuration changes such
     * as rotation.
     */
    private val viewModel: MenuLandingPageViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            // Collection pauses while the activity is below STARTED, so no state updates are
            // applied while it is in the background.
            val state by viewModel.state.collectAsStateWithLifecycle()

            Theme {
                MenuLandingPageScreen(
                    uiState = state,
                    onTryAgain = viewModel::load,
                    onBackClick = { finish() },
                )
            }
        }
    }

    companion object
}
