/*
 * Shows a Compose error dialog inside a DialogFragment. Its one button closes the dialog and opens
 * the PTA school list screen. The content is built in onCreateView from string resources, and a
 * dismiss request simply closes the fragment.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import com.brivodor.delivery.shared.design.systems.components.favordialog.FavorDialog
import com.brivodor.delivery.shared.design.systems.components.favordialog.PrimaryDialogButton
import com.nortavo.neighborfavor.features.pta.ui.impl.R
import com.nortavo.neighborfavor.features.pta.ui.impl.school.list.PtaSchoolListActivity

class ErrorDialogFragment : DialogFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, which for a fragment's view is its view lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FavorDialog(title = stringResource(R.string.something_went_wrong),
                    body = stringResource(R.string.error_message),
                    primaryButton = {
                        PrimaryDialogButton(
                            text = stringResource(R.string.view_fundraisers),
                            onClick = ::startPtaSchoolListActivity)
                    },
                    onDismissRequest = ::dismiss)
            }
        }
    }

    private fun startPtaSchoolListActivity() {
        // Dismisses first and then starts the activity with requireContext, which throws if the
        // fragment is no longer attached.
        dismiss()
        startActivity(PtaSchoolListActivity.createIntent(context = requireContext()))
    }

    companion object {

        fun create(): ErrorDialogFragment {
            return ErrorDialogFragment().apply {
                // An empty arguments bundle; onCreateView reads no arguments.
                arguments = Bundle()
            }
        }
    }
}
