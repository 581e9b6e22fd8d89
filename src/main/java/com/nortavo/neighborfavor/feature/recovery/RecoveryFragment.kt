/*
 * Shows the host's recovery options in a bottom sheet dialog. onAttach takes the options source
 * from the host context, which must implement PhoneRecoveryProvider. onCreateView then renders
 * those options in a themed Compose sheet, and its hide callback dismisses the fragment.
 */
package com.nortavo.neighborfavor.feature.recovery

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.log.Madera
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.utils.getTAG

class RecoveryFragment : BottomSheetDialogFragment() {

    /**
     * This is assigned only in onAttach, when the context implements the interface. Reading it
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var host: PhoneRecoveryProvider

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is PhoneRecoveryProvider) {
            host = context
        } else {
            Madera.e(this.getTAG(), "Parent activity must implement PhoneRecoveryActivity")
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Width fills the sheet, and height wraps the composed content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setContent {
                Theme {
                    RecoveryBottomSheet(options = host.recoveryOptions, hide = {
                        dismiss()
                    })
                }
            }
        }
    }

    /**
     * The dialog uses this custom style in place of the default bottom sheet theme.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialog

    companion object {
        fun newInstance(): RecoveryFragment {
            return RecoveryFragment()
        }
    }
}
