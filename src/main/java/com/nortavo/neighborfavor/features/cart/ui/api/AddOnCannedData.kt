/*
 * Holds one fixed MenuItemUiModel, built once from literal values with no image URL, and exposes
 * it as menuUiItem for other code to read.
 */
package com.nortavo.neighborfavor.features.cart.ui.api

import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel

object AddOnCannedData {

    val menuUiItem =
        MenuItemUiModel(
            "123",
            "Large Pizza from Austin Texas",
            "Classic craft Golden style. Refreshing, clean, balanced, and light-bodied.",
            700,
            700,
            imageUrl = null,
            true,
            quantity = 0,
            false,
            true,
        )
}
