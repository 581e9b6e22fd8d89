package com.brivodor.delivery.shared.favor.cell.model

/**
 * Data class encapsulating right option parameters for a cell.
 */
data class RightOption(
    val detail: String? = null,
    val detailColor: Int? = null,
    val leadingOptionAction: OptionAction? = null,
    val leadingIcon: ImageContent? = null,
    val leadingIconClickable: Boolean = false,
    val leadingIconInvisibleWithoutContent: Boolean = false,
    val squareImage: ImageContent? = null,
    val trailingOptionAction: OptionAction? = null,
    val trailingIcon: ImageContent? = null,
    val trailingIconClickable: Boolean = false,
    val isToggleSwitch: Boolean = false,
    val toggleSwitchOn: Boolean = false,
    val toggleSwitchEnabled: Boolean = false
)
