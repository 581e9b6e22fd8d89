/*
 * Declares the sizes a filter bottom sheet takes in, and the footer offset and maximum height it
 * derives from them.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.ui.unit.IntOffset

internal interface FilterModalBottomSheetState {
    var footerHeight: Int

    var navigationBarSize: Int

    fun calculateFooterOffset(): IntOffset

    fun setSheetHeight(sheetHeight: Int)

    fun setStatusBarSize(statusBarSize: Int)

    val maxHeight: Int
}
