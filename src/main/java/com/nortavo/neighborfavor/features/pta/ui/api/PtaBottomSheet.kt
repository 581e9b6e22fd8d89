/*
 * Contract for showing the PTA bottom sheet with given data through a fragment manager.
 */
package com.nortavo.neighborfavor.features.pta.ui.api

import androidx.fragment.app.FragmentManager
import com.nortavo.neighborfavor.features.pta.data.api.models.PtaBottomSheetData

interface PtaBottomSheet {
    fun show(manager: FragmentManager, data: PtaBottomSheetData)
}
