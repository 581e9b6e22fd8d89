/*
 * Gives every FavorCellListener callback an empty body, so a listener overrides only the events it
 * handles and ignores the rest.
 */
package com.brivodor.delivery.shared.favor.cell

import com.brivodor.delivery.shared.favor.cell.model.OptionAction

interface FavorCellListenerAdapter : FavorCellListener {
    override fun onFavorCellClicked(action: String?, id: String?, title: String?) {}
    override fun onTitleIconClicked() {}
    override fun onRightTrailingIconClicked(optionAction: OptionAction?) {}
    override fun onRightLeadingIconClicked(optionAction: OptionAction?) {}
    override fun onRightToggleSwitchChanged(checked: Boolean) {}
}
