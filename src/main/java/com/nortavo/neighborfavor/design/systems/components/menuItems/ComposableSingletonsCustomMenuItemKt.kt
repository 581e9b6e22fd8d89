/*
 * Holds composable lambdas as object properties: an ellipsis image, two DropDownOption rows for
 * edit and remove-from-order, and three sample CustomMenuItem renderings. The internal lambdas can
 * be read elsewhere in the module. The private samples are paired, so each sampleSurface only
 * passes its matching sampleMenuItem as Surface content.
 */
package com.nortavo.neighborfavor.design.systems.components.menuItems

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.designsystemscomponents.R

// Shared composable content for the menu item, its drop-down options and previews.
object ComposableSingletonsCustomMenuItemKt {
    /**
     * The painter is resolved inside the lambda, so the drawable loads when the lambda runs in
     * composition, not when the object initialises. The contentDescription is passed as an empty
     * string.
     */
    internal val `lambda$_475482184`: @Composable () -> Unit = {
        Image(
            painter = painterResource(R.drawable.ellipsis_horizontal),
            contentDescription = ""
        )
    }
    /**
     * Each option pairs a drawable id with a label that stringResource resolves at composition, so
     * the text follows the current locale.
     */
    internal val `lambda$_910599825`: @Composable () -> Unit = {
        DropDownOption(
            R.drawable.ic_edit,
            stringResource(R.string.edit_item),
        )
    }
    /**
     * The same row shape uses the red trash drawable and the remove-from-order label.
     */
    internal val `lambda$1223453144`: @Composable () -> Unit = {
        DropDownOption(
            R.drawable.ic_trash_core_red_primary,
            stringResource(R.string.remove_from_order),
        )
    }
    /**
     * MenuItemUiModel takes positional arguments, so each value's meaning follows its declaration
     * order. This sample passes 575 and 2 and sets the last two flags to true. Both callbacks are
     * no-ops.
     */
    private val sampleMenuItem1: @Composable () -> Unit = {
        CustomMenuItem(
            MenuItemUiModel(
                "sample-1",
                "Cheese Burger",
                "Cheese, Tomato, Mustard",
                575,
                null,
                null,
                true,
                2,
                true,
                true
            ),
            {},
            {},
            Modifier.fillMaxWidth()
        )
    }
    /**
     * Surface provides the background and content colour that the item draws against.
     */
    private val sampleSurface1: @Composable () -> Unit = {
        Surface(content = sampleMenuItem1)
    }
    /**
     * Compared with the first sample, this one changes three slots: 0 in the fourth, 1 in the
     * eighth, and false for the last two flags.
     */
    private val sampleMenuItem2: @Composable () -> Unit = {
        CustomMenuItem(
            MenuItemUiModel(
                "sample-2",
                "Cheese Burger",
                "Cheese, Tomato, Mustard",
                0,
                null,
                null,
                true,
                1,
                false,
                false
            ),
            {},
            {},
            Modifier.fillMaxWidth()
        )
    }
    private val sampleSurface2: @Composable () -> Unit = {
        Surface(content = sampleMenuItem2)
    }
    /**
     * Here the third argument is null, while 575 and 2 are kept. The last two flags are false and
     * then true.
     */
    private val sampleMenuItem3: @Composable () -> Unit = {
        CustomMenuItem(
            MenuItemUiModel(
                "sample-3",
                "Cheese Burger",
                null,
                575,
                null,
                null,
                true,
                2,
                false,
                true
            ),
            {},
            {},
            Modifier.fillMaxWidth()
        )
    }
    private val sampleSurface3: @Composable () -> Unit = {
        Surface(content = sampleMenuItem3)
    }
}
