/*
 * Shows a modal bottom sheet whose body is a header, then content with a footer laid over the
 * content's lower edge. A remembered filter sheet state sits between the sheet and its layout.
 * Composition and layout write measurements into it: system bar insets, the measured sheet height
 * and the measured footer height. It gives back the column's maximum height and the footer's
 * offset. The content gets bottom padding equal to the footer's height, so its end can clear the
 * footer. The header composable supplies a close or back icon, a centred title and an optional
 * reset button.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.subcategories.bottomsheet

import android.app.Activity
import android.os.Build
import android.util.DisplayMetrics
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsIgnoringVisibility
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsIgnoringVisibility
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ShapeDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.unboundedClickable
import com.nortavo.neighborfavor.base.activity.extensions.getActivity
import com.nortavo.neighborfavor.features.menu.ui.impl.R

/**
 * The same SheetState drives ModalBottomSheet and is handed to the filter state, so both read one
 * sheet. The built-in drag handle is turned off with null.
 */
@OptIn(
    ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun SubCategoryBottomSheet(
    onDismissRequest: () -> Unit,
    header: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    state: SheetState = rememberModalBottomSheetState(),
) {
    val filterSheetState = rememberFilterSheetState(state)

    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        modifier = modifier,
        sheetState = state,
        shape = ShapeDefaults.Large,
        scrimColor = Theme.colors.overlayDark,
        dragHandle = null,
    ) {
        val density = LocalDensity.current

        // Both insets are read in pixels with the IgnoringVisibility variants, so bar sizes count
        // even while the bars are hidden. They are written again each time the sheet content
        // recomposes.
        filterSheetState.navigationBarSize = WindowInsets.navigationBarsIgnoringVisibility.getBottom(density)
        filterSheetState.statusBarSize = WindowInsets.statusBarsIgnoringVisibility.getTop(density)

        // maxHeight comes from the filter state in pixels and is converted to dp here. heightIn
        // uses it only as an upper bound, so a shorter body keeps its own height.
        val maxHeight = with(density) { filterSheetState.maxHeight.toDp() }

        Column(
            modifier = Modifier
                .heightIn(max = maxHeight)
                .onGloballyPositioned {
                    // This modifier comes before windowInsetsPadding in the chain, so the reported
                    // height in pixels includes the navigation bar padding added below it.
                    filterSheetState.sheetHeight = it.size.height
                }
                .windowInsetsPadding(WindowInsets.navigationBarsIgnoringVisibility),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            header()

            // BottomCenter alignment stacks the footer over the bottom of the content column
            // rather than placing it after it.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.BottomCenter,
            ) {
                // The padding reads footerHeight during composition, so it reflects the footer's
                // most recent stored measurement.
                Column(
                    modifier = Modifier.padding(
                        bottom = with(density) { filterSheetState.footerHeight.toDp() },
                    ),
                ) {
                    content()
                }

                Column(
                    modifier = Modifier
                        .onGloballyPositioned {
                            // The footer's measured pixel height is stored here and feeds the
                            // content padding above.
                            filterSheetState.footerHeight = it.size.height
                        }
                        .offset {
                            // The offset lambda runs during placement, so the footer can move
                            // whenever the offset changes without recomposing the footer itself.
                            filterSheetState.calculateFooterOffset()
                        },
                ) {
                    footer()
                }
            }
        }
    }
}

/**
 * Builds the state object that sits between the sheet and its layout, seeding it with the sheet
 * state and the activity's screen height in pixels.
 */
@ExperimentalMaterial3Api
@Suppress("ComplexMethod")
@Composable
private fun rememberFilterSheetState(state: SheetState): FilterModalBottomSheetState {
    // Without an Activity in the context the height falls back to 0, and that 0 is what the sheet
    // state receives as screenHeight.
    val screenHeight = LocalContext.current.getActivity()?.getScreenHeight() ?: 0

    // Without keys, remember keeps the object from the first composition, so later values of state
    // or screenHeight are not passed to it.
    return remember {
        FilterModalBottomSheetImpl(
            sheetState = state,
            screenHeight = screenHeight,
        )
    }
}

/**
 * Lays out a header row: an icon at the start, a title centred on the row, and an optional reset
 * button at the end. showBackOption picks both the icon and the icon's click action.
 */
@Composable
fun BottomSheetHeader(
    titleString: String,
    onReset: () -> Unit,
    onBack: () -> Unit,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    showBackOption: Boolean = false,
    showReset: Boolean = false,
) {
    // For example, showBackOption = true shows arrow_left_blue, and a tap calls onBack. With
    // false, ic_x_close is shown and a tap calls onDismissRequest.
    val closeIcon = if (showBackOption)
        ImageVector.vectorResource(id = R.drawable.arrow_left_blue)
    else
        ImageVector.vectorResource(id = R.drawable.ic_x_close)

    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = space8, bottom = space8),
    ) {
        // resetRef is created on every composition but constrained only when showReset is true.
        val (closeRef, titleRef, resetRef) = createRefs()
        Icon(
            imageVector = closeIcon,
            contentDescription = stringResource(id = R.string.close),
            modifier = Modifier
                .padding(horizontal = space16, vertical = space8)
                .constrainAs(closeRef) {
                    start.linkTo(parent.start, margin = space8)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .unboundedClickable {
                    if (showBackOption) {
                        onBack()
                    } else {
                        onDismissRequest()
                    }
                }
            ,
            tint = Theme.colors.bluePrimary,
        )

        // Linking the title to both parent edges centres it across the full row width. Its
        // position does not depend on whether the icon or the reset button is present.
        Text(
            text = titleString,
            modifier = Modifier
                .constrainAs(titleRef) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
                .testId("Filter_Drawer_Header_Text"),
            textAlign = TextAlign.Center,
            style = Theme.typography.h5.copy(
                fontWeight = FontWeight.ExtraBold,
            ),
        )

        if (showReset) {
            TextButton(
                onClick = onReset,
                modifier = Modifier
                    .constrainAs(resetRef) {
                        end.linkTo(parent.end, margin = space8)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
            ) { }
        }
    }
}

/**
 * On API 30 and above, the height comes from the bounds of the current window metrics. Older
 * versions fill a DisplayMetrics from the default display, and the suppression covers those
 * deprecated calls. Either branch returns pixels.
 */
@Suppress("DEPRECATION")
private fun Activity.getScreenHeight(): Int {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        windowManager.currentWindowMetrics.bounds.height()
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}
