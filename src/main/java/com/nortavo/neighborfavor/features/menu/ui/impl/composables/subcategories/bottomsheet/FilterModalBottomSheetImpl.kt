/*
 * Keeps the measured sheet and footer heights in Compose state and computes how far the footer
 * must rise to stay on screen. Callers set the heights and bar sizes from measurements, and
 * calculateFooterOffset and maxHeight read them together with the sheet's current offset.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.subcategories.bottomsheet

import android.os.Build

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.unit.IntOffset

@OptIn(ExperimentalMaterial3Api::class)
internal class FilterModalBottomSheetImpl(
    private val sheetState: SheetState,
    private val screenHeight: Int
) : FilterModalBottomSheetState {

    private val sheetHeightState = mutableIntStateOf(0)
    override var sheetHeight: Int
        get() = sheetHeightState.intValue
        set(value) {
            sheetHeightState.intValue = value
        }

    private val footerHeightState = mutableIntStateOf(0)
    override var footerHeight: Int
        get() = footerHeightState.intValue
        set(value) {
            footerHeightState.intValue = value
        }

    override fun calculateFooterOffset(): IntOffset {
        val sheetTopPadding = sheetState.requireOffset().toInt()

        val maxOffset = (sheetHeight - footerHeight * 3).coerceAtLeast(0)

        // A negative y lifts the footer by however far the sheet's bottom runs past the usable
        // screen, capped at sheetHeight minus three footer heights. Example: usable height 1900,
        // sheet top 400, height 1800, footer 60 gives an overflow of 300 and a cap of 1620, so y =
        // -300.
        return IntOffset(
            x = 0,
            y = -(sheetTopPadding + sheetHeight - getScreenHeightWithSystemBars()).coerceIn(
                0,
                maxOffset
            )
        )
    }

    // The navigation bar is only subtracted from API 30 (R) on.
    private fun getScreenHeightWithSystemBars(): Int {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            screenHeight - navigationBarSize
        } else {
            screenHeight
        }
    }
    override var navigationBarSize = 0

    override val maxHeight get() = getScreenHeightWithSystemBars() - statusBarSize
    override var statusBarSize = 0

    companion object
}
