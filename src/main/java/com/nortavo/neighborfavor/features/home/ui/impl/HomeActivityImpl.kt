/*
 * Hosts the home screen in Compose, passing the view model's tab state and the injected fragment
 * provider into HomeScreen. Incoming intents, both the launching one and those delivered through
 * onNewIntent, may carry a bottom sheet payload, which is shown once and then stripped from the
 * intent. They may also carry a destination code, which the view model translates into a tab
 * index. Tab selection goes through the view model, which reports whether the tab was already
 * selected, and a reselect is forwarded to the visible HomeFragment. The status bar color is
 * stored in the view model and, up to UPSIDE_DOWN_CAKE, also applied directly to the window.
 */
package com.nortavo.neighborfavor.features.home.ui.impl

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import com.nortavo.neighborfavor.features.home.ui.api.HomeActivity
import com.nortavo.neighborfavor.features.home.ui.api.HomeFragment
import com.nortavo.neighborfavor.features.home.ui.api.HomeFragmentsProvider
import com.nortavo.neighborfavor.features.pta.data.api.models.PtaBottomSheetData
import com.nortavo.neighborfavor.features.pta.ui.api.PtaBottomSheet
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeActivityImpl : Hilt_HomeActivityImpl(), HomeActivity {
    private val homeViewModel: HomeNavigationViewModel by viewModels()

    @Inject lateinit var homeFragmentsProvider: HomeFragmentsProvider
    @Inject lateinit var ptaBottomSheet: PtaBottomSheet

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            HomeScreen(
                homeFragmentsProvider = homeFragmentsProvider,
                model = homeViewModel,
                onTabSelected = ::onTabSelected
            )
        }
        // Handles a bottom sheet payload carried by the launching intent; onNewIntent does the
        // same for later intents.
        showPtaBottomSheet()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the activity's intent lets showPtaBottomSheet read the new extras instead of
        // the launching intent's.
        setIntent(intent)
        showPtaBottomSheet()

        // Return early if not intended to target a specific tab
        val targetTabItemId = intent.getIntExtra(
            "key_destination",
            -1
        ).takeIf { it != -1 } ?: return

        // Destination codes are not tab positions; for example, destination 2 maps to tab 3
        // through getTabIndexFromDestination.
        val targetTabPosition = homeViewModel.getTabIndexFromDestination(targetTabItemId)
        onTabSelected(targetTabPosition)
    }

    private fun showPtaBottomSheet() {
        // TIRAMISU added the class-typed getParcelableExtra overload, and older levels fall back
        // to the deprecated untyped one.
        val bottomSheetData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("key_deeplink_pta_data", PtaBottomSheetData::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<PtaBottomSheetData?>("key_deeplink_pta_data")
        }

        // Return early if no bottom sheet data is passed
        bottomSheetData ?: return
        ptaBottomSheet.show(supportFragmentManager, bottomSheetData)
        // With the extra stripped, a later call on this same intent finds no data and does not
        // show the sheet a second time.
        intent.removeExtra("key_deeplink_pta_data")
    }

    override fun onTabSelected(selectedTabPosition: Int) {
        // The view model returns true only for a newly selected tab, so false here means the
        // current tab was tapped again.
        val isTabReselected = !homeViewModel.onTabSelected(selectedTabPosition)
        if (isTabReselected) onTabReselected()
    }

    override fun setStatusBarColor(color: Int) {
        homeViewModel.setStatusBarColor(color)
        // Above UPSIDE_DOWN_CAKE only the view model state changes, and up to and including it the
        // window color is also set here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
        setLegacyStatusBarColor(color)
    }

    private fun setLegacyStatusBarColor(color: Int) {
        @Suppress("DEPRECATION")
        window?.run {
            // Keep content out from under the system bars
            WindowCompat.setDecorFitsSystemWindows(this, true)
            statusBarColor = color
        }
    }

    private fun onTabReselected() {
        // Only the first visible fragment is checked, and if it does not implement HomeFragment
        // the safe cast yields null and nothing happens.
        val currentFragment = supportFragmentManager.fragments
            .firstOrNull { it.isVisible } as? HomeFragment
        currentFragment?.onTabReselected()
    }

    companion object {
        /**
         * A null bundle becomes an empty Bundle, so the builder always receives extras.
         */
        internal fun createDeferredBuilder(bundle: Bundle?) = DeferredIntent.Builder(
            target = HomeActivityImpl::class.java,
            extras = bundle ?: Bundle()
        )
    }
}
