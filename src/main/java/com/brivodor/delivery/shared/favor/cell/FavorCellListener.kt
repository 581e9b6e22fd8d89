/*
 * Receives the user actions a favor cell can raise: a tap on the cell, a tap on its title icon, a
 * change of the right toggle, or a tap on either right icon.
 */
package com.brivodor.delivery.shared.favor.cell

import com.brivodor.delivery.shared.favor.cell.model.OptionAction

interface FavorCellListener {
    fun onFavorCellClicked(action: String?, id: String?, title: String?)

    fun onRightToggleSwitchChanged(checked: Boolean)

    fun onRightLeadingIconClicked(optionAction: OptionAction?)

    fun onRightTrailingIconClicked(optionAction: OptionAction?)

    fun onTitleIconClicked()
}
