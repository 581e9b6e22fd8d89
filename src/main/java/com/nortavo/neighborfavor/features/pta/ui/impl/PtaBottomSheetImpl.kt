/*
 * Shows the PTA bottom sheet by building a new fragment from the data on each call.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl

import androidx.fragment.app.FragmentManager
import com.nortavo.neighborfavor.features.pta.data.api.models.PtaBottomSheetData
import com.nortavo.neighborfavor.features.pta.ui.api.PtaBottomSheet
import com.nortavo.neighborfavor.features.pta.ui.impl.sheet.PtaBottomSheetFragment

class PtaBottomSheetImpl : PtaBottomSheet {
    override fun show(
        manager: FragmentManager,
        data: PtaBottomSheetData
    ) {
        // The fixed tag lets the manager find this fragment later with findFragmentByTag.
        PtaBottomSheetFragment.create(data).show(manager, "PTA_BOTTOM_SHEET_TAG")
    }
}
