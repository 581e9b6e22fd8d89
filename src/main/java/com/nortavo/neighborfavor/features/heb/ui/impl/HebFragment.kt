/*
 * Hosts the Compose screen in a coordinator layout built in code and links its callbacks to the
 * home activity's status bar and the injected dialog handler. The view model checks for a session
 * change on a visible resume or an unhide. The last address bar color is kept so it can be
 * restored on unhide, and tab reselection becomes a scroll to top.
 */
package com.nortavo.neighborfavor.features.heb.ui.impl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.nortavo.neighborfavor.features.heb.ui.api.DiscoverDialogHandler
import com.nortavo.neighborfavor.features.home.nav.ui.api.HomeNavFragmentPaddings
import com.nortavo.neighborfavor.features.home.ui.api.HomeActivity
import com.nortavo.neighborfavor.features.home.ui.api.HomeFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Fragment that holds the screen
 */
@AndroidEntryPoint
class HebFragment : Hilt_HebFragment(), HomeFragment {

    private val viewModel: HebViewModel by viewModels()

    @Inject lateinit var discoverDialogHandler: DiscoverDialogHandler

    @Inject lateinit var homeNavFragmentPaddings: HomeNavFragmentPaddings

    /**
     * Starts unspecified, so an unhide before the screen reports any address bar color sends the
     * unspecified value to the status bar.
     */
    private var appBarColor = Color.Unspecified.toArgb()

    override fun onResume() {
        super.onResume()

        // A fragment hidden by a transaction still resumes with its host, so only a visible one
        // checks the session here.
        if (isVisible) {
            viewModel.checkForSessionChange()
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            setStatusBarColor(appBarColor)
            viewModel.checkForSessionChange()
        } else {
            // Resets the status bar while hidden; appBarColor keeps its value so the unhide branch
            // can reapply it.
            setStatusBarColor(Color.Unspecified.toArgb())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Read from the arguments set in create; a zero top padding makes the layout fit system
        // windows itself instead.
        val paddings = homeNavFragmentPaddings.getPaddingValues(arguments)

        return CoordinatorLayout(requireContext()).apply {
            // Fit system windows only when no top padding is supplied
            setFitsSystemWindows(paddings.calculateTopPadding() == 0.dp)

            addView(
                ComposeView(requireContext()).apply {
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        // The color callback lets the view model adjust the reported color, stores
                        // the result for later unhides, then applies it.
                        HebScreen(
                            viewModel = viewModel,
                            onAddressBarColorChanged = { color ->
                                appBarColor = viewModel.getUpdatedColor(color).apply {
                                    setStatusBarColor(this)
                                }
                            },
                            onShowDiscoverDialog = { action ->
                                discoverDialogHandler.showDiscoverDialog(requireContext(), action)
                            },
                            values = paddings,
                        )
                    }
                },
            )
        }
    }

    private fun setStatusBarColor(color: Int) {
        (requireActivity() as? HomeActivity)?.apply {
            setStatusBarColor(color)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.beginPerformanceTracing()
    }

    /**
     * This is invoked when tab is reselected
     */
    override fun onTabReselected() {
        viewModel.scrollToTop()
    }

    companion object {

        /**
         * Creates a new instance with the given arguments.
         */
        fun create(bundle: Bundle): Fragment {
            return HebFragment().apply {
                // Must be set before the view is created, because onCreateView reads the paddings
                // from these arguments.
                arguments = bundle
            }
        }
    }
}
