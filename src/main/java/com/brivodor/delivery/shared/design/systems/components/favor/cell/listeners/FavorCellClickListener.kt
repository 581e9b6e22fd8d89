/*
 * Declares a single-method click callback that takes nullable ClickAction data and an ActionType;
 * as a fun interface, it can be given as a lambda.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners

import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ActionType
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction

fun interface FavorCellClickListener {
    fun onFavorCellClicked(actionData: ClickAction?, actionType: ActionType)
}
