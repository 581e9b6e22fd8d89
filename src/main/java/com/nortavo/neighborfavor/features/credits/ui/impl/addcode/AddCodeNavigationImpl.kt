/*
 * Opens the add-code flow in one of two ways: as a dialog fragment shown on a supplied
 * FragmentManager, or as a composable bottom sheet returned as a lambda for the caller to place in
 * composition. Both pass on the optional merchant bundle.
 */
package com.nortavo.neighborfavor.features.credits.ui.impl.addcode

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.nortavo.neighborfavor.features.credits.data.api.CampaignAndBalancesResponse
import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeActionListener
import com.nortavo.neighborfavor.features.credits.ui.api.AddCodeNavigation
import androidx.compose.runtime.Composable

class AddCodeNavigationImpl : AddCodeNavigation {

    override fun showAddCodeDialog(
        fragmentManager: FragmentManager,
        listener: AddCodeActionListener,
        merchantIdBundle: Bundle?
    ) {
        // The tag given to show lets the fragment be found again in the manager by that name.
        AddCodeDialogFragment
            .newInstance(
                merchantIdBundle = merchantIdBundle,
                listener = listener
            )
            .show(fragmentManager, "AddCodeDialogFragment")
    }

    override fun addCodeModal(
        onEnterCodeDialogDismissed: () -> Unit,
        onCodeAdded: (campaignFromScan: CampaignAndBalancesResponse, showCodeAddedModal: Boolean) -> Unit,
        screenId: String,
        merchantIdBundle: Bundle?
    ): @Composable () -> Unit {
        return {
            // Nothing is composed until the caller invokes the returned lambda, and a null
            // campaign is dropped here, so onCodeAdded only receives non-null responses.
            AddCodeBottomSheet(
                onEnterCodeDialogDismissed = onEnterCodeDialogDismissed,
                onCodeAdded = { campaign, showCodeAddedModal -> campaign?.let { onCodeAdded(it, showCodeAddedModal) } },
                screenId = screenId,
                merchantIdBundle = merchantIdBundle
            )
        }
    }

}
