/*
 * Contract for the filter sheet's layout state: measured heights and bar sizes go in, and the
 * footer offset and usable height come out.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.subcategories.bottomsheet

import androidx.compose.ui.unit.IntOffset

internal interface FilterModalBottomSheetState {
    var sheetHeight: Int

    var footerHeight: Int

    var navigationBarSize: Int

    var statusBarSize: Int

    fun calculateFooterOffset(): IntOffset

    val maxHeight: Int
}
