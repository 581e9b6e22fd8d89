/*
 * Shows an apology screen in Compose, with its state collected from WeSorryViewModel, and turns
 * the screen's buttons into tracking calls followed by navigation or closing. A claim with a
 * collection id shows loading, tracks the press, then starts a fresh task with home at the bottom
 * and the routed collection on top before finishing. Any other button tracks the press and
 * finishes. Screen tracking is set in onResume and cleared in onStop. Callers start the screen
 * through the DeferredIntent from createDeferred, which carries the favor id that analytics reads
 * back here.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX.launch
import com.nortavo.neighborfavor.base.activity.analytics.AnalyticsView
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker
import com.nortavo.neighborfavor.tools.analytics.AnalyticsAttributes
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.analytics.TrackingEntry
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@AndroidEntryPoint
internal class WeSorryActivity : Hilt_WeSorryActivity() {

    private val viewModel: WeSorryViewModel by viewModels()

    @Inject
    lateinit var favorRouter: FavorRouter

    @Inject
    lateinit var homeNavigation: HomeNavigation

    @Inject
    lateinit var makeRightScreenTracker: MakeRightScreenTracker

    /**
     * Each read builds a new object and Bundle, so the favor id always comes from the current
     * intent's extra, or is null if the launcher left it out.
     */
    override val analyticsView: AnalyticsView
        get() = object : AnalyticsView {
            override val screenId: String
                get() = AnalyticsScreenId.WE_SORRY_SCREEN.screenId

            override val screenAttributes: Bundle get() = Bundle().apply {
                putString(AnalyticsAttributes.FAVOR_ID.value, intent.getStringExtra(KEY_FAVOR_ID))
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        setContent {
            // This scope is tied to the composition, so a claim navigation still suspended is
            // cancelled if the content leaves composition.
            val scope = rememberCoroutineScope()
            val uiState by viewModel.uiState.collectAsStateWithLifecycle()

            Theme {
                // Only id "claim" with a non-null collection id navigates; every other case,
                // including "claim" with a null collection id, is handled as save for later.
                WeSorryScreen(
                    uiState = uiState,
                    onCtaClick = { id, collectionId ->
                        if (id == "claim" && collectionId != null) {
                            scope.launch { onClaimClicked(collectionId) }
                        } else {
                            onSaveForLaterClicked()
                        }
                    },
                    onClose = ::onCloseClicked
                )
            }
        }
        // This runs on every onCreate, so a recreated activity marks the screen as seen again.
        viewModel.markAsSeen()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so the tracker points back at this screen after another screen was
        // on top.
        makeRightScreenTracker.trackScreen(
            screenId = AnalyticsScreenId.WE_SORRY_SCREEN.screenId,
            favorId = intent.getStringExtra(KEY_FAVOR_ID)
        )
    }

    override fun onStop() {
        super.onStop()
        // Clears what onResume tracked, so the tracker only holds this screen while it is visible.
        // A screen that resumed since (its onResume comes before this onStop) keeps its own.
        if (makeRightScreenTracker.screenId == AnalyticsScreenId.WE_SORRY_SCREEN.screenId) {
            makeRightScreenTracker.clearScreen()
        }
    }

    private fun onCloseClicked() {
        // Tracks the close before finish(), while the view model still exists.
        viewModel.trackClosePressed()
        finish()
    }

    private suspend fun onClaimClicked(collectionId: Int) {
        viewModel.apply {
            // Loading is shown before navigation, which may suspend. The activity finishes
            // afterwards, so loading is never switched off here.
            showLoading(true)
            trackClaimOfferPressed(collectionId)
        }
        navigateToCollection(collectionId)
    }

    private fun onSaveForLaterClicked() {
        viewModel.trackSaveForLaterPressed()
        finish()
    }

    private fun buildCollectionDeeplink(collectionId: Int): String =
        "favor://collection/$collectionId/${TrackingEntry.WE_ARE_SORRY.value}"

    private suspend fun navigateToCollection(collectionId: Int) {
        // If routing fails, only the home screen is opened
        val collectionIntent = try {
            val deepLink = buildCollectionDeeplink(collectionId)
            favorRouter.route(deepLink).buildIntent(context = this)
        } catch (cancellationException: CancellationException) {
            // Rethrown so that coroutine cancellation still stops this call instead of falling
            // back to home only.
            throw cancellationException
        } catch (_: Throwable) {
            null
        }

        val deferredHomeIntent = homeNavigation.getHomeDeferredIntent()
            .putInt("key_destination", 0)
            .build()

        // CLEAR_TASK with NEW_TASK empties the existing task, so home becomes the root of the new
        // stack.
        val homeIntent = deferredHomeIntent.buildIntent(context = this)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        // Starting activities and finishing are done on the main thread, whichever dispatcher the
        // caller used.
        withContext(Dispatchers.Main) {
            TaskStackBuilder.create(this@WeSorryActivity)
                .apply {
                    // Home is added first, so the collection opens on top and pressing back
                    // returns to home.
                    addNextIntent(homeIntent)
                    if (collectionIntent != null) {
                        addNextIntent(collectionIntent)
                    }
                }.startActivities()
            finish()
        }
    }

    companion object {

        private const val KEY_FAVOR_ID = "favor_id"
        private const val KEY_DTO = "we_sorry_dto"

        /**
         * Packs the favor id and dto under the keys defined above, plus an exit animation extra.
         */
        internal fun createDeferred(favorId: String, data: WeSorryDto): DeferredIntent {
            return DeferredIntent
                .Builder(WeSorryActivity::class.java)
                .putString(KEY_FAVOR_ID, favorId)
                .putParcelable(KEY_DTO, data)
                .putInt("exit_animation", 2)
                .build()
        }
    }
}
