/*
 * Screen side of the customize-item presenter: receives the flattened option rows, the price and
 * invalid selections, and toggles progress and group controllers.
 */
package com.nortavo.neighborfavor.ui.order.item_modification

import com.nortavo.neighborfavor.network.response.V2OptionGroup
import com.nortavo.neighborfavor.network.response.V2OptionOrGroup

interface CustomizeItemView {
    fun setContentData(pairs: List<Pair<V2OptionOrGroup, Int>>)
    fun setCTAPrice(totalCost: Int)
    fun updateContentData()
    fun updateUIControllers(optionGroup: V2OptionGroup)
    fun showInvalidSelections(invalidSelections: ArrayList<List<String>>)
    fun showProgress(show: Boolean)
}
