package com.nortavo.neighborfavor.features.credits.ui.impl.addcode

import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.runtime.Composable

/**
 * Holds the drag-handle lambda as one shared instance, reused across recompositions.
 */
object AddCodeBottomSheetSingletons {
    // Default drag handle shown at the top of the add-code bottom sheet.
    internal val dragHandle: @Composable () -> Unit = {
        BottomSheetDefaults.DragHandle()
    }
}
