/*
 * Lists the five ActionType values that FavorCellClickListener receives along with the click data.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

enum class ActionType {
    FAVOR_CELL,
    RIGHT_LEADING_ICON,
    RIGHT_TOGGLE,
    TITLE_ICON,
    MAIN_ACTION
}
