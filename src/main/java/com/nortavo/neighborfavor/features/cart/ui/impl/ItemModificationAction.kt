/*
 * Result type for an item modification; only Success is defined.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl

sealed class ItemModificationAction {
    data object Success : ItemModificationAction()
}
