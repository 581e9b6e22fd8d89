/*
 * Models a cell with required main content, optional left and right options and an optional
 * ClickAction; it is enabled by default, and its nested bottom-border enum defaults to MARGIN.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.model

data class FavorCell(
    val leftOption: LeftOption? = null,
    val mainContentOptions: MainContentOptions,
    val rightOption: RightOption? = null,
    val bottomBorderType: BottomBorderType = BottomBorderType.MARGIN,
    val isEnabled: Boolean = true,
    val clickAction: ClickAction? = null
) {
    enum class BottomBorderType {
        NONE,
        FULL_SIZE,
        MARGIN
    }
}
