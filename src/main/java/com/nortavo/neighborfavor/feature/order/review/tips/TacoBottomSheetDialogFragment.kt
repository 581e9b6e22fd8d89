/*
 * Bottom sheet that hosts the tip selector in Compose and shares the activity-scoped
 * OrderReviewViewModel with the screen beneath it. onCreateView wraps the content in Theme. The
 * sheet closes itself through dismiss, and the terms or privacy links open in a browser.
 */
package com.nortavo.neighborfavor.feature.order.review.tips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.feature.order.review.OrderReviewViewModel
import com.nortavo.neighborfavor.tools.intent.InterApp

class TacoBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {

        fun newInstance(): TacoBottomSheetDialogFragment = TacoBottomSheetDialogFragment()

    }

    /**
     * Scoped to the host activity, so the sheet reads and writes the same tip state as the
     * activity's other screens instead of getting a fresh instance.
     */
    val viewModel: OrderReviewViewModel by activityViewModels()

    /**
     * Applies a custom bottom sheet style in place of the default dialog theme.
     */
    override fun getTheme() = R.style.CustomBottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                Theme {
                    TipSelectorBottomSheetContent()
                }
            }
        }
    }

    @Composable
    private fun TipSelectorBottomSheetContent() {
        TipSelectorBottomSheet(
            viewModel = viewModel,
            onTermsOfServiceAnnotations = ::onTosOrPrivacyPolicyClicked,
            onClose = ::dismiss
        )
    }

    /**
     * Maps each annotation that the terms text reports to its page, and the when covers both enum
     * values.
     */
    private fun onTosOrPrivacyPolicyClicked(annotation: TipsTermsOfServiceAnnotations) {
        when (annotation) {
            TipsTermsOfServiceAnnotations.TERMS_OF_SERVICE ->
                InterApp.viewInBrowser(requireContext(), "https://shop.example/tos/")
            TipsTermsOfServiceAnnotations.PRIVACY_POLICY ->
                InterApp.viewInBrowser(requireContext(), "https://shop.example/privacy/")
        }
    }

}
