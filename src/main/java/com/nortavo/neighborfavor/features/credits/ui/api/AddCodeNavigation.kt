/*
 * Entry points for the add-code flow, offered either as a dialog shown through a FragmentManager
 * or as a composable modal.
 */
package com.nortavo.neighborfavor.features.credits.ui.api

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import com.nortavo.neighborfavor.features.credits.data.api.CampaignAndBalancesResponse

interface AddCodeNavigation {
    fun showAddCodeDialog(
        fragmentManager: FragmentManager,
        listener: AddCodeActionListener,
        merchantIdBundle: Bundle?
    )

    /**
     * Returns a composable lambda rather than drawing the modal. The result callback also reports
     * whether the code already existed.
     */
    fun addCodeModal(
        onEnterCodeDialogDismissed: () -> Unit,
        onCodeAdded: (
            result: CampaignAndBalancesResponse,
            isExistingCode: Boolean
        ) -> Unit,
        screenId: String,
        merchantIdBundle: Bundle? = null
    ): @Composable () -> Unit
}
