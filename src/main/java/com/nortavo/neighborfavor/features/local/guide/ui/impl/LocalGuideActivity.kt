/*
 * Hosts the local guide screen. It is opened through a deferred intent that carries the guide slug
 * as the "slug" extra. It renders state collected from LocalGuideViewModel and reacts to one-off
 * actions from the view model's actionState. A merchant click goes to the view model, which can
 * answer with NavigateToMerchant, started as a new activity, or with NavigationError.
 * NavigationError and the discover callback both fall back to a home intent that clears the task.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.tools.compose.utils.ObserveAsEvents
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LocalGuideActivity : Hilt_LocalGuideActivity() {

    companion object {

        /**
         * Returns a builder rather than a finished Intent, so the caller adds the context later;
         * the slug is stored as the "slug" string extra.
         */
        fun createDeferredIntent(localGuideSlug: String): DeferredIntent.Builder {
            val bundle = Bundle().apply {
                putString("slug", localGuideSlug)
            }
            return DeferredIntent.Builder(
                target = LocalGuideActivity::class.java,
                extras = bundle
            )
        }
    }

    @Inject
    lateinit var homeNavigation: HomeNavigation

    private val viewModel: LocalGuideViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            // collectAsStateWithLifecycle stops collecting while the activity is below the started
            // state, so the screen only recomposes from state it can show.
            val state by viewModel.state.collectAsStateWithLifecycle()
            val actionState = viewModel.actionState

            ObserveAsEvents(actionState) { action ->
                when (action) {
                    is LocalGuideActionState.NavigationError -> navigationError()
                    is LocalGuideActionState.NavigateToMerchant -> {
                        startActivity(action.deferredIntent.buildIntent(this))
                    }
                }
            }
            // remember keeps the same function reference across recompositions, so
            // LocalGuideScreen does not get a new lambda each time; it is rebuilt only if the view
            // model instance changes.
            val onMerchantClick = remember(viewModel) { viewModel::onMerchantClick }
            // Going to discover reuses the error path, which sends the user home.
            val onNavigateToDiscover = remember { this::navigationError }
            LocalGuideScreen(
                state = state,
                onBackClick = { onBackPressedDispatcher.onBackPressed() },
                onMerchantClick = onMerchantClick,
                onNavigateToDiscover = onNavigateToDiscover,
                modifier = Modifier.fillMaxSize()
            )
        }
    }

    /**
     * Opens home with key_destination set to 0. NEW_TASK together with CLEAR_TASK clears the
     * existing task, so back cannot return here.
     */
    private fun navigationError() {
        val bundle = Bundle().apply {
            putInt(
                "key_destination",
                0,
            )
        }
        val intent = homeNavigation.getHomeDeferredIntent(bundle)
            .build()
            .buildIntent(context = this)
            .setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        startActivity(intent)
    }
}
