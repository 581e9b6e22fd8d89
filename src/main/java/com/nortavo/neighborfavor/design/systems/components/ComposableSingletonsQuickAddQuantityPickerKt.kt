/*
 * Holds fixed composable lambdas. Each one draws a quantity picker, add picker or quick-add button
 * with set arguments and empty callbacks, so taps change nothing. The Surface lambdas pass an
 * inner lambda as Surface content. That inner val is read only when the outer lambda runs. Across
 * the file, quantities 0, 1, 2, 3, 20 and 99 appear, in default and ELEVATED styles, with and
 * without a 32 dp modifier.
 */
package com.nortavo.neighborfavor.design.systems.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Draws nothing. Unlike the other lambdas it is internal, so other files in the module can use it
 * as an empty composable slot.
 */
internal val emptyPreview: @Composable (() -> Unit) = {}

private val optionsButtonZeroPreview: @Composable () -> Unit = { OptionsQuickAddButton(quantity = 0, onClick = {}) }
/**
 * Surface gets the lambda itself, not a call of it, so the button is drawn as the surface's
 * content.
 */
private val surfaceOptionsButtonZeroPreview: @Composable () -> Unit = { Surface(content = optionsButtonZeroPreview) }

private val optionsButtonThreePreview: @Composable () -> Unit = { OptionsQuickAddButton(quantity = 3, onClick = {}) }
private val surfaceOptionsButtonThreePreview: @Composable () -> Unit = { Surface(content = optionsButtonThreePreview) }

/**
 * Only the height is fixed, so the width is left to the picker. No style is passed, so the
 * parameter's default applies.
 */
private val quantityPickerOnePreview: @Composable () -> Unit = {
    QuantityPicker(quantity = 1, canIncrement = true, onLessClicked = {}, onMoreClicked = {}, modifier = Modifier.height(32.dp))
}

/**
 * Same as the lambda above except for the ELEVATED style, so both styles can be compared at the
 * same height.
 */
private val quantityPickerOneElevatedPreview: @Composable () -> Unit = {
    QuantityPicker(
        quantity = 1,
        canIncrement = true,
        onLessClicked = {},
        onMoreClicked = {},
        modifier = Modifier.height(32.dp),
        style = QuantityPickerStyle.ELEVATED
    )
}

/**
 * No modifier is passed, so the picker's own sizing applies.
 */
private val quantityPickerTwoPreview: @Composable () -> Unit = {
    QuantityPicker(
        quantity = 2,
        canIncrement = true,
        onLessClicked = {},
        onMoreClicked = {},
        style = QuantityPickerStyle.ELEVATED
    )
}

/**
 * AddPicker takes only the increase callback and no quantity. Here size fixes both width and
 * height to 32 dp, while the pickers fix only height.
 */
private val addPickerPreview: @Composable () -> Unit = { AddPicker(onMoreClicked = {}, modifier = Modifier.size(32.dp)) }
private val addPickerElevatedPreview: @Composable () -> Unit = {
    AddPicker(
        onMoreClicked = {},
        modifier = Modifier.size(32.dp),
        style = QuantityPickerStyle.ELEVATED
    )
}

/**
 * 99 is the largest quantity used here.
 */
private val quantityPickerNinetyNinePreview: @Composable () -> Unit = {
    QuantityPicker(
        quantity = 99,
        canIncrement = true,
        onLessClicked = {},
        onMoreClicked = {},
        modifier = Modifier.height(32.dp),
        style = QuantityPickerStyle.ELEVATED
    )
}

private val quantityPickerTwentyPreview: @Composable () -> Unit = {
    QuantityPicker(
        quantity = 20,
        canIncrement = true,
        onLessClicked = {},
        onMoreClicked = {},
        style = QuantityPickerStyle.ELEVATED
    )
}

/**
 * Quantity 0 is passed only to the animated picker and the quick-add button, never to
 * QuantityPicker.
 */
private val animatedQuantityPickerZeroPreview: @Composable () -> Unit = {
    AnimatedQuantityPicker(quantity = 0, canIncrement = true, onLessClicked = {}, onMoreClicked = {}, style = QuantityPickerStyle.ELEVATED)
}
private val surfaceAnimatedQuantityPickerZeroPreview: @Composable () -> Unit = {
    Surface(content = animatedQuantityPickerZeroPreview)
}

private val animatedQuantityPickerTwoPreview: @Composable () -> Unit = {
    AnimatedQuantityPicker(quantity = 2, canIncrement = true, onLessClicked = {}, onMoreClicked = {}, style = QuantityPickerStyle.ELEVATED)
}
private val surfaceAnimatedQuantityPickerTwoPreview: @Composable () -> Unit = {
    Surface(content = animatedQuantityPickerTwoPreview)
}

/**
 * Matches quantityPickerOneElevatedPreview except that no modifier is passed.
 */
private val quantityPickerOneNullPreview: @Composable () -> Unit = {
    QuantityPicker(quantity = 1, canIncrement = true, onLessClicked = {}, onMoreClicked = {}, style = QuantityPickerStyle.ELEVATED)
}
private val surfaceQuantityPickerOneNullPreview: @Composable () -> Unit = {
    Surface(content = quantityPickerOneNullPreview)
}
