/*
 * Positions the cart screen's children during the placement pass by handing the measurables and
 * their measured placeables to the ConstraintLayout measurer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement lambda: all positioning is delegated to the measurer, using placeables measured
 * earlier.
 */
internal class CartScreenRootViewMeasurePlacement(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val placeableMap: MutableMap<Measurable, Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is a member extension of Measurer2, so it must be called inside
        // with(measurer). placeableMap must already hold the placeables from the measure pass.
        with(measurer) { scope.performLayout(measurables, placeableMap) }
    }
}
