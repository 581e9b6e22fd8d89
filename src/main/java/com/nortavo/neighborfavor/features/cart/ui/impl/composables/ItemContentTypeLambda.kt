/*
 * Turns a list index into a content type by applying contentType to the item at that index. An
 * index outside items throws.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel

internal class ItemContentTypeLambda(
    private val contentType: (MenuItemUiModel) -> Any?,
    private val items: List<MenuItemUiModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
