/*
 * Shows a filter panel in a Material 3 modal bottom sheet with a header, a content area and a
 * footer pinned to the sheet's bottom edge. FilterModalBottomSheet wraps the SheetState in a
 * FilterModalBottomSheetState. It feeds that state the system bar insets, the screen height and
 * the measured sheet height, and caps the sheet at the state's maxHeight.
 * ModalBottomSheetContentBox records the footer's measured height and uses calculateFooterOffset
 * to place the footer and a filler strip below it. It also pads the content so the footer does not
 * cover it. Layout measurements flow into the shared state and come back as sizes and offsets on
 * later passes.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsIgnoringVisibility
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.extensions.getActivity

@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun FilterModalBottomSheet(
    onDismissRequest: () -> Unit,
    header: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(),
    content : @Composable ColumnScope.() -> Unit
) {
    // The wrapper and ModalBottomSheet share one SheetState, so the wrapper tracks the same sheet
    // the user drags and dismisses.
    val sheetState = rememberFilterSheetState(state)

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = state,
        shape = ShapeDefaults.Large,
        scrimColor = Theme.colors.shadow,
        dragHandle = null,
    ) {
        // Inset sizes are turned into pixels with the current density and written on every
        // composition, before maxHeight is read in the next block.
        with(LocalDensity.current) {
            sheetState.navigationBarSize =
                WindowInsets.navigationBarsIgnoringVisibility.getBottom(this)
            sheetState.setStatusBarSize(
                WindowInsets.statusBarsIgnoringVisibility.getTop(this))
        }

        with(LocalDensity.current) {
            // maxHeight is held in pixels, so it is converted here; for example, 1600 px at
            // density 2.0 becomes 800.dp.
            val maxHeightDp = sheetState.maxHeight.toDp()
            Column(
                modifier = Modifier
                    .heightIn(max = maxHeightDp)
                    .onGloballyPositioned {
                        // Reports the column's measured pixel height after each layout so the
                        // state has the current sheet height.
                        sheetState.setSheetHeight(it.size.height)
                    }
                    .windowInsetsPadding(
                        WindowInsets.navigationBarsIgnoringVisibility
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                header()
                ModalBottomSheetContentBox(
                    footer = footer,
                    state = sheetState,
                    content = content
                )
            }
        }
    }
}

/**
 * The default state wraps a fresh SheetState. FilterModalBottomSheet always passes its own state,
 * so both composables read and write the same measurements.
 */
@Composable
private fun ModalBottomSheetContentBox(
    footer: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    state: FilterModalBottomSheetState = rememberFilterSheetState(),
    content : @Composable ColumnScope.() -> Unit
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.BottomCenter
    ) {
        with(LocalDensity.current) {
            // footerHeight is only filled in after the footer's first layout, so the first frame
            // uses whatever initial value the state holds.
            val footerHeight = state.footerHeight.toDp()

            // Bottom padding equal to the footer height keeps the last content rows above the
            // footer, which overlays the bottom of this box.
            Column(
                modifier = Modifier
                    .padding(bottom = footerHeight),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                content()
            }

            // Background filler below the footer, shifted down by the navigation bar height
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(footerHeight)
                    .offset {
                        val calculatedOffset = state.calculateFooterOffset()
                        IntOffset(
                            x = calculatedOffset.x,
                            y = calculatedOffset.y + state.navigationBarSize
                        )
                    }
                    .background(BottomSheetDefaults.ContainerColor)
            )
            Column(
                modifier = Modifier
                    .onGloballyPositioned {
                        // Feeds the footer's measured height back into the state, which sets both
                        // the content padding and the filler height.
                        state.footerHeight = it.size.height
                    }
                    .offset {
                        // The offset is computed during placement from the state, which moves the
                        // footer without changing its measured size.
                        state.calculateFooterOffset()
                    }
                    .background(BottomSheetDefaults.ContainerColor),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                footer()
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun rememberFilterSheetState(
    state: SheetState = rememberModalBottomSheetState()
): FilterModalBottomSheetState {
    val context = LocalContext.current
    // When no Activity is found, the screen height falls back to 0.
    val screenHeight = context.getActivity()?.getScreenHeight() ?: 0

    // remember has no keys, so the screen height and SheetState captured here are kept for the
    // life of this composition, even if the window later changes size.
    return remember {
        FilterModalBottomSheetImpl(state, screenHeight)
    }
}

private fun Activity.getScreenHeight(): Int {
    // API 30 and later read the current window bounds. Older releases use the deprecated display
    // metrics, whose heightPixels can differ from the window bounds.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        val windowMetrics = windowManager.currentWindowMetrics
        windowMetrics.bounds.height()
    } else {
        val displayMetrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}
