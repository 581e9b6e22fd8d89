/*
 * Takes a deep-link URL from an intent extra, marks the app ready, and then either finishes at
 * once or starts a Home-then-order-details task stack before finishing. The favor id is the first
 * path segment of the URL. It is compared with the tracker's current screen and favor so that the
 * app does not land again on the favor already shown. The stack is built in a lifecycleScope
 * coroutine, so finish() runs only after routing has resolved.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.lifecycleScope

import com.brivodor.delivery.shared.tools.coroutines.CoroutineScopeX
import com.nortavo.neighborfavor.features.deeplink.data.api.FavorRouter
import com.nortavo.neighborfavor.features.home.ui.api.HomeNavigation
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightScreenTracker
import com.nortavo.neighborfavor.tools.analytics.AnalyticsScreenId
import com.nortavo.neighborfavor.tools.utils.AppReadyGate

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.CancellationException

import javax.inject.Inject

/**
 * Router Activity for Make Right deep links.
 *
 * Builds a Home → Order Details back-stack for the deep link and closes itself, unless the
 * tracked screen is in the ignore list and already shows the same favor.
 */
@AndroidEntryPoint
class MakeRightRouterActivity : Hilt_MakeRightRouterActivity() {

    @Inject
    lateinit var favorRouter: FavorRouter

    @Inject
    lateinit var makeRightScreenTracker: MakeRightScreenTracker

    @Inject
    lateinit var appReadyGate: AppReadyGate

    @Inject
    lateinit var homeNavigation: HomeNavigation

    /**
     * Whether the currently tracked screen is one for which a deep link to the same favor is ignored.
     */
    private val isEscalationScreenInIgnoreList: Boolean
        get() {
            // The list is rebuilt on each read, and membership is a plain equality check against
            // the tracked screen id.
            return makeRightScreenTracker.screenId in
                listOf(AnalyticsScreenId.CWE.screenId, "order-details", AnalyticsScreenId.WE_SORRY_SCREEN.screenId)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This is null when the activity is started without createIntent; both the id extraction
        // and the routing tolerate that.
        val url = intent.getStringExtra(EXTRA_DEEPLINK_URL)
        val newFavorId = extractFavorIdFromUrl(url)

        // This runs before the skip check, so the gate is marked on both paths.
        appReadyGate.markReady()

        // For example, if the tracked screen is "order-details" with favor "abc" and the URL path
        // is /abc/..., the activity finishes without navigating.
        val skip = isEscalationScreenInIgnoreList &&
            makeRightScreenTracker.favorId == newFavorId
        if (skip) {
            finish()
            return
        }

        // Build Home → OrderDetails back-stack and close this temporary activity.
        with(CoroutineScopeX) {
            lifecycleScope.launch {
                val stackBuilder = buildOrderDetailStack(url)
                stackBuilder.startActivities()
                finish()
            }
        }
    }

    private fun extractFavorIdFromUrl(url: String?): String? {
        if (url.isNullOrBlank()) return null
        return try {
            val uri = Uri.parse(url)
            uri.pathSegments.getOrNull(0)
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    private suspend fun buildOrderDetailStack(url: String?): TaskStackBuilder {
        // NEW_TASK|CLEAR_TASK on the root intent makes the started stack replace the existing
        // task.
        val homePreFetchIntent = homeNavigation.getHomeDeferredIntent(
            Bundle().apply { putInt(KEY_DESTINATION, 2) },
        ).build().buildIntent(this)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK }

        // Any routing failure, including a null url caught by checkNotNull, leaves a stack with
        // Home only. Cancellation is rethrown so the coroutine can still be cancelled.
        val orderDetailIntent = try {
            favorRouter.route(checkNotNull(url)).buildIntent(this)
        } catch (e: CancellationException) {
            throw e
        } catch (_: Throwable) {
            null
        }

        return TaskStackBuilder.create(this).apply {
            addNextIntent(homePreFetchIntent)
            orderDetailIntent?.let { addNextIntent(it) }
        }
    }

    companion object {
        private const val EXTRA_DEEPLINK_URL = "deeplink_url"
        private const val KEY_DESTINATION = "key_destination"

        /**
         * This is the only shown way to set the URL extra.
         */
        fun createIntent(context: Context, url: String): Intent {
            return Intent(context, MakeRightRouterActivity::class.java).apply {
                putExtra(EXTRA_DEEPLINK_URL, url)
            }
        }
    }
}
