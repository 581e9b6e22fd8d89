/*
 * Pairs the unit field's entered text with a nullable Int error.
 */
package com.nortavo.neighborfavor.ui.address.detail.models

data class UnitState(
    val unitText: String,
    val unitError: Int?,
)
