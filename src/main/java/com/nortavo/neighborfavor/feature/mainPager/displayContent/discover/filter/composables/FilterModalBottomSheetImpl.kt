/*
 * Tracks sheet, footer and system bar sizes and from them derives how far a bottom sheet's footer
 * moves up and the sheet's maximum height. Sheet and footer heights are kept in Compose int
 * states, so reads made during composition or layout follow their updates, while bar sizes are
 * plain fields. Callers set the sizes first and then call calculateFooterOffset as the sheet
 * moves.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import android.os.Build

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.unit.IntOffset

internal class FilterModalBottomSheetImpl(
    private val sheetState: SheetState,
    private val screenHeight: Int,
) : com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables.FilterModalBottomSheetState {
    private val sheetHeightState: MutableIntState = mutableIntStateOf(0)

    private val footerHeightState: MutableIntState = mutableIntStateOf(0)

    override var navigationBarSize: Int = 0

    private var statusBarSizeValue: Int = 0

    override var footerHeight: Int
        get() = footerHeightState.intValue
        set(footerHeight) { footerHeightState.intValue = footerHeight }

    override fun calculateFooterOffset(): IntOffset {
        val sheetPadding = footerHeight * 3
        // Falls back to 0 while the sheet offset is not yet known.
        val currentModalSheetOffset = runCatching {
            sheetState.requireOffset().toInt()
        }.getOrElse { 0 }
        val color_white = (getSheetHeight() - sheetPadding).coerceAtLeast(0)
        // The sheet's overflow past the visible screen, clamped to the range from zero to
        // sheetHeight minus three footer heights. Example: offset 1000, sheet 1200, screen 2000
        // gives 200, so the footer is moved up 200.
        val colorOffset = (currentModalSheetOffset + getSheetHeight() - getScreenHeightWithSystemBars()).coerceIn(0, color_white)
        return IntOffset(0, -colorOffset)
    }

    fun getSheetHeight(): Int = sheetHeightState.intValue

    override fun setSheetHeight(sheetHeight: Int) { sheetHeightState.intValue = sheetHeight }

    fun getStatusBarSize(): Int = statusBarSizeValue

    override fun setStatusBarSize(statusBarSize: Int) { statusBarSizeValue = statusBarSize }

    /**
     * From API R on, the navigation bar size is subtracted; on older versions the raw screen
     * height is used.
     */
    private fun getScreenHeightWithSystemBars(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        screenHeight - navigationBarSize
    } else {
        screenHeight
    }

    override val maxHeight: Int
        get() = getScreenHeightWithSystemBars() - getStatusBarSize()

    companion object
}
