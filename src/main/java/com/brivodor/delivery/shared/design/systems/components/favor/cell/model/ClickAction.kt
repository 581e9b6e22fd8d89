package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

/**
 * Both fields default to null, so ClickAction() carries neither id nor payload.
 */
data class ClickAction (
    val actionId: String? = null,
    val actionData: Any? = null // Can hold any type of data
)
