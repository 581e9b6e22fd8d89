/*
 * Shows the PTA bottom sheet as Compose content inside a dialog fragment. Instances come from
 * create, which puts the title, body and school id into the fragment arguments. onCreateView reads
 * the title and body back, using empty text when they are absent, and passes them to
 * PtaBottomSheetScreen. Its callbacks map screen events onto the dialog: show the error dialog and
 * close, change whether the sheet can be cancelled, or dismiss.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.sheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.nortavo.neighborfavor.features.pta.data.api.models.PtaBottomSheetData
import com.nortavo.neighborfavor.features.pta.ui.impl.R
import com.nortavo.neighborfavor.features.pta.ui.impl.error.ErrorDialogFragment
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.ui.composables.PtaBottomSheetScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PtaBottomSheetFragment : Hilt_PtaBottomSheetFragment() {
    override fun getTheme() = R.style.Favor_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val title = arguments?.getString(ARG_BOTTOM_SHEET_TITLE).orEmpty()
        val body = arguments?.getString(ARG_BOTTOM_SHEET_BODY).orEmpty()

        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, so the content
            // is torn down together with the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The error dialog goes to parentFragmentManager before this sheet dismisses
                // itself, so the sheet being closed does not own it. isCancelable is written only
                // when the requested value differs from the current one.
                PtaBottomSheetScreen(
                    title = title,
                    body = body,
                    onShowErrorDialog = {
                        ErrorDialogFragment.create().show(parentFragmentManager, "PTA_ERROR_DIALOG_TAG")
                        this@PtaBottomSheetFragment.dismiss()
                    },
                    onCancelableChange = {
                        if (this@PtaBottomSheetFragment.isCancelable != it) {
                            this@PtaBottomSheetFragment.isCancelable = it
                        }
                    },
                    onDismiss = this@PtaBottomSheetFragment::dismiss,
                )
            }
        }
    }

    companion object {
        fun create(data: PtaBottomSheetData): PtaBottomSheetFragment {
            return PtaBottomSheetFragment().also {
                it.arguments = Bundle()
                it.arguments?.apply {
                    putString(ARG_BOTTOM_SHEET_TITLE, data.title)
                    putString(ARG_BOTTOM_SHEET_BODY, data.body)
                    // The fragment never reads this argument itself; ARG_SCHOOL_ID is the key
                    // PtaBottomSheetViewModel requires from its SavedStateHandle.
                    putString(ARG_SCHOOL_ID, data.schoolId)
                }
            }
        }
    }
}
