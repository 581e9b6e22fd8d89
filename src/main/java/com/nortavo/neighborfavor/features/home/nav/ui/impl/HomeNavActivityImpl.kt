/*
 * Hilt-injected activity that hosts the Compose home navigation screen, with
 * HomeNavigationOverlayViewModel holding tab selection and top-bar state. On creation and on every
 * new intent it checks the current intent for PTA bottom-sheet data, shows the sheet and strips
 * the extra so it is not shown twice. New intents can also switch tabs through an integer
 * destination code. Tab fragments report top-bar transparency through the HomeNavActivity
 * callbacks, which are forwarded to the view model tagged with the tab.
 */
package com.nortavo.neighborfavor.features.home.nav.ui.impl

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavActivity
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavScreenFragmentsProvider
import com.nortavo.neighborfavor.features.home.nav.ui.impl.components.HomeNavScreen
import com.nortavo.neighborfavor.features.pta.data.api.models.PtaBottomSheetData
import com.nortavo.neighborfavor.features.pta.ui.api.PtaBottomSheet
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HomeNavActivityImpl : HomeNavActivity, Hilt_HomeNavActivityImpl() {

    @Inject
    lateinit var homeNavScreenFragmentsProvider: HomeNavScreenFragmentsProvider

    @Inject
    lateinit var ptaBottomSheet: PtaBottomSheet

    private val viewModel by viewModels<HomeNavigationOverlayViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The generated Hilt base class performs field injection here, so the lateinit fields must
        // not be read before this call.
        super.onCreate(savedInstanceState)
        // Content draws edge to edge, with a fully transparent navigation bar in light style.
        enableEdgeToEdge(navigationBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT))
        setContent {
            HomeNavScreen(
                provider = homeNavScreenFragmentsProvider,
                model = viewModel
            )
        }
        // Handles PTA data that arrived with the launching intent, after the content is set.
        showPtaBottomSheet()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent so showPtaBottomSheet, which reads intent, sees this new one
        // rather than the launch intent.
        setIntent(intent)
        showPtaBottomSheet()
        // Selects the tab requested by the new intent's destination
        when (intent.getIntExtra("key_destination", -1)) {
            0 -> viewModel.selectFavorTab()
            3 -> viewModel.selectHebTab()
        }
    }

    private fun showPtaBottomSheet() {
        val ptaDeeplinkData: PtaBottomSheetData? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "key_deeplink_pta_data",
                    PtaBottomSheetData::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("key_deeplink_pta_data")
            }

        if (ptaDeeplinkData != null) {
            ptaBottomSheet.show(supportFragmentManager, ptaDeeplinkData)
            // Removing the extra after showing means later reads of this same intent find null and
            // skip the sheet.
            intent.removeExtra("key_deeplink_pta_data")
        }
    }

    override fun onHebTopAppBarBackgroundChange(isTransparentBackground: Boolean) {
        // Tags the change with HEB so the view model knows which tab's bar it concerns.
        viewModel.onTopAppBarBackgroundChange(
            isTransparentBackground = isTransparentBackground,
            screen = HomeNavScreenFragmentsProvider.HomeNavTab.HEB
        )
    }

    override fun onFavorTopAppBarBackgroundChange(isTransparentBackground: Boolean) {
        // Same forwarding as the Heb callback, tagged FAVOR.
        viewModel.onTopAppBarBackgroundChange(
            isTransparentBackground = isTransparentBackground,
            screen = HomeNavScreenFragmentsProvider.HomeNavTab.FAVOR
        )
    }

    companion object {
        /**
         * Null extras become an empty Bundle, so the builder always receives a non-null bundle
         * aimed at this activity.
         */
        internal fun createDeferredBuilder(
            extras: Bundle?
        ): DeferredIntent.Builder {
            return DeferredIntent.Builder(
                target = HomeNavActivityImpl::class.java,
                extras = extras ?: Bundle()
            )
        }
    }
}
