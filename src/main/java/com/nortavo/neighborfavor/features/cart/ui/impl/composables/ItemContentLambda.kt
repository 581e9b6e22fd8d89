/*
 * Draws one cart row of a lazy list from its index. It looks up the menu item, renders it with the
 * increment, decrement, remove and edit callbacks, and adds an inset separator underneath.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.nortavo.neighborfavor.design.systems.components.MenuItemUiModel
import com.nortavo.neighborfavor.features.cart.data.api.FavorCartViewState

internal class ItemContentLambda(
    private val items: List<MenuItemUiModel>,
    private val viewState: FavorCartViewState.ViewSuccess,
    private val onIncrementItem: (String) -> Unit,
    private val onDecrementItem: (String) -> Unit,
    private val onRemoveClick: (String, Boolean) -> Unit,
    private val onEditClick: (MenuItemUiModel) -> Unit
) : @Composable ((LazyItemScope, Int) -> Unit) {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws, so the item count given to the list must equal
        // items.size.
        val item = items[index]
        CartItemRow(
            model = item,
            cartEntryId = item.id,
            isCustomEditable = true,
            onIncrement = onIncrementItem,
            onDecrement = onDecrementItem,
            onRemove = onRemoveClick,
            onEdit = onEditClick
        )
        ItemSeparator(modifier = Modifier.padding(horizontal = space16))
    }
}
