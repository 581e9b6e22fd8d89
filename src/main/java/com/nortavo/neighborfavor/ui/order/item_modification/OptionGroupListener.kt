/*
 * Callbacks for option selection, option quantity and item quantity changes, each flagged as
 * user-initiated or not.
 */
package com.nortavo.neighborfavor.ui.order.item_modification

import com.nortavo.neighborfavor.network.response.V2Option

interface OptionGroupListener {
    fun onItemClick(option: V2Option, isSelected: Boolean, isUserInitiated: Boolean)
    fun onItemAmountChanged(option: V2Option, amount: Int, isUserInitiated: Boolean)
    fun onMenuItemAmountChanged(amount: Int, isUserInitiated: Boolean)
}
