/*
 * Hosts the referral screen. On create it draws edge to edge, sets the Compose content bound to
 * the Hilt-provided view model, and reports the screen as shown. Back navigation goes through the
 * back dispatcher. Sharing wraps a plain-text send intent, with a fixed subject, in a system
 * chooser.
 */
package com.nortavo.neighborfavor.features.referral.ui.impl

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReferralActivity : Hilt_ReferralActivity() {

    private val viewModel: ReferralViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the content draw behind the system bars, so the composable content must handle the
        // insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            ReferralScreen(
                viewModel = viewModel,
                onBackNav = {
                    // Reuse the system back to pop this activity.
                    onBackPressedDispatcher.onBackPressed()
                },
                onOpenIntentChooser = { shareBody ->
                    openShareIntentChooser(shareBody)
                },
            )
        }

        // This runs on every onCreate, including when the activity is recreated after a
        // configuration change, while the view model instance is kept.
        viewModel.onScreenShownEvent()
    }

    private fun openShareIntentChooser(shareBody: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.join_me_with_favor))
            putExtra(Intent.EXTRA_TEXT, shareBody)
        }
        // The chooser asks the user to pick a target app each time rather than going straight to a
        // default one.
        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_via)))
    }
}
