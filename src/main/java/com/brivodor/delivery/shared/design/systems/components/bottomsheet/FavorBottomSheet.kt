/*
 * Shows caller-supplied Compose content inside a Material bottom sheet dialog fragment. The show
 * overload stores the content, a dismiss listener and an expand flag in fields, then commits the
 * fragment. onCreateView later renders that content in a ComposeView. onViewCreated adjusts status
 * and navigation bar colors and can force the sheet fully open. Dismissal is passed to the stored
 * listener after the base class has handled it.
 */
package com.brivodor.delivery.shared.design.systems.components.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import com.brivodor.delivery.shared.tools.activity.isUsingGestureMode
import com.brivodor.delivery.shared.tools.activity.overrideThemeNavBarColors
import com.brivodor.delivery.shared.tools.activity.setStatusBarContentColor
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class FavorBottomSheet : BottomSheetDialogFragment() {

    /**
     * Stays null until show runs, and a null value renders an empty sheet.
     */
    private var content: (@Composable () -> Unit)? = null

    private var onDismissListener: BottomSheetDismissListener? = null

    /**
     * Starts true, but the show overload defaults it to false.
     */
    private var isExpanded: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Wrap-content height lets the sheet size itself to the Compose content.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContent {
                content?.invoke()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureView(view)

        if (isExpanded) {
            // expand the bottom sheet
            view.post {
                dialog?.findViewById<View?>(R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Called after the base class dismissal, so the sheet is already closing.
        onDismissListener?.onDismissed()
    }

    fun show(
        manager: FragmentManager,
        tag: String?,
        onDismissListener: BottomSheetDismissListener,
        isExpanded: Boolean = false,
        content: @Composable () -> Unit
    ) {
        // Fields must be set before show commits, because onCreateView and onViewCreated read them
        // afterwards.
        this.content = content
        this.onDismissListener = onDismissListener
        this.isExpanded = isExpanded
        show(manager, tag)
    }

    private fun configureView(view: View) {
        configureStatusBar(view)
        configureNavBar(view)
    }

    private fun configureStatusBar(view: View) {
        requireActivity().setStatusBarContentColor(view)
    }

    private fun configureNavBar(view: View) {
        // Only applies with button navigation. The non-null assertion throws if the dialog has no
        // window.
        if (!requireActivity().isUsingGestureMode()) {
            requireActivity().overrideThemeNavBarColors(view, dialog?.window!!)
        }
    }

    companion object {
        fun newInstance(): FavorBottomSheet {
            return FavorBottomSheet()
        }
    }

}
