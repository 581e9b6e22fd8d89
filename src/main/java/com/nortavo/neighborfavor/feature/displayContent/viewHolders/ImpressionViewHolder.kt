/*
 * Exposes the DisplayContentItem that a view holder currently displays.
 */
package com.nortavo.neighborfavor.feature.displayContent.viewHolders

import com.nortavo.neighborfavor.feature.displayContent.cards.DisplayContentItem

interface ImpressionViewHolder {
    fun getData(): DisplayContentItem
}
