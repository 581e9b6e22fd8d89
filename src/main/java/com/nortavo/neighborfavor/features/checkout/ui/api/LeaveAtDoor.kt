/*
 * Leave-at-door option: whether it is shown, its default value and an optional warning tooltip.
 */
package com.nortavo.neighborfavor.features.checkout.ui.api

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

data class LeaveAtDoor(
    val shouldShow: Boolean,
    val defaultValue: Boolean,
    val tooltip: Warning?
)
