/*
 * Tells ListAdapter's diff which upsell entries are the same item and whether a shown entry needs
 * rebinding, for lists that mix V2MenuItem and BaseMenuItem entries.
 */
package com.nortavo.neighborfavor.ui.order.menu.review_adapter

import androidx.recyclerview.widget.DiffUtil

import com.nortavo.neighborfavor.io.net.favor.responses.BaseMenuResponse
import com.nortavo.neighborfavor.network.response.V2MenuItem

class UpsellItemCallBack : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        // Entries of different kinds, or of any other type, never match, so the diff treats them
        // as a removal plus an insertion.
        return when {
            oldItem is V2MenuItem && newItem is V2MenuItem -> oldItem.id == newItem.id
            oldItem is BaseMenuResponse.BaseMenuItem && newItem is BaseMenuResponse.BaseMenuItem -> oldItem.id == newItem.id
            else -> false
        }
    }

    /**
     * Only name or displayName and price are compared, so a change in any other field does not
     * rebind the row.
     */
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when {
            oldItem is V2MenuItem && newItem is V2MenuItem -> {
                (oldItem.name == newItem.name &&
                        oldItem.price == newItem.price)
            }

            oldItem is BaseMenuResponse.BaseMenuItem && newItem is BaseMenuResponse.BaseMenuItem -> {
                (oldItem.displayName == newItem.displayName &&
                        oldItem.price == newItem.price)
            }

            else -> {
                false
            }
        }
    }
}
