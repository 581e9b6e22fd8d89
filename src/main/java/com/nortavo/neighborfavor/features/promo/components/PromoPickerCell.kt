/*
 * Renders a promotion picker row from a sealed cell state. The public entry point maps each state
 * variant onto one shared content function. An applied promo also passes its status, an optional
 * icon drawable, an action color and progress. The shared function then picks a layout by origin:
 * MENU uses the menu layout, and every other origin uses the cart/checkout layout, which gets a
 * resolved theme color instead of the enum. A Disabled state draws nothing.
 */
package com.nortavo.neighborfavor.features.promo.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.features.promo.data.api.ActionColor
import com.nortavo.neighborfavor.features.promo.data.api.ActionIcon
import com.nortavo.neighborfavor.features.promo.data.api.ProgressState
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin
import com.nortavo.neighborfavor.features.promo.ui.components.R

@Composable
fun PromoPickerCell(
    state: PromoPickerCellState,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // A Disabled state composes nothing, so neither the modifier nor onClick is applied for it.
    when (state) {
        is PromoPickerCellState.AppliedPromo -> AppliedPromoCellContent(state, modifier, onClick)
        is PromoPickerCellState.PromosAvailable -> PromoPickerCellContent(
            origin = state.origin,
            type = state.type,
            label = stringResource(R.string.promotions),
            title = state.title.asString(),
            availableCount = state.availableCount,
            modifier = modifier,
            onClick = onClick,
        )
        is PromoPickerCellState.Disabled -> Unit
    }
}

@Composable
private fun AppliedPromoCellContent(
    promo: PromoPickerCellState.AppliedPromo,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    PromoPickerCellContent(
        origin = promo.origin,
        type = promo.type,
        label = stringResource(R.string.promotions),
        title = promo.title.asString(),
        status = promo.status?.asString(),
        iconRes = when (promo.actionIcon) {
            ActionIcon.CHECK_CIRCLE -> R.drawable.promo_check_circle_fill
            ActionIcon.EXCLAMATION_CIRCLE -> R.drawable.exclamationmark_circle
            null -> null
        },
        color = promo.actionColor,
        availableCount = promo.availableCount,
        progressState = promo.progressState,
        modifier = modifier,
        onClick = onClick,
    )
}

@Composable
private fun PromoPickerCellContent(
    origin: PromoPickerOrigin,
    type: PromoType,
    label: String,
    title: String,
    status: String? = null,
    @DrawableRes iconRes: Int? = null,
    color: ActionColor? = null,
    availableCount: Int? = null,
    progressState: ProgressState? = null,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Only MENU selects the menu layout. The fields are mapped differently per layout: the menu
    // layout takes the promo title as subtitle and the status as title, while the cart/checkout
    // layout takes the fixed label as title, the promo title as subtitle, and the status as
    // detail.
    when (origin) {
        PromoPickerOrigin.MENU -> PromoPickerCellMenuContent(
            origin = origin,
            promoType = type,
            subtitle = title,
            title = status,
            iconRes = iconRes,
            actionColor = color,
            availableCount = availableCount,
            progress = progressState,
            modifier = modifier,
            onClick = onClick,
        )
        else -> PromoPickerCellCartCheckoutContent(
            origin = origin,
            title = label,
            subtitle = title,
            detail = status,
            iconRes = iconRes,
            detailColor = when (color) {
                // The enum is turned into a theme color while composing, and a null color passes
                // null through.
                ActionColor.GREEN -> Theme.colors.greenPrimary
                ActionColor.ORANGE -> Theme.colors.orangePrimary
                null -> null
            },
            availability = availableCount,
            modifier = modifier,
            onClick = onClick,
        )
    }
}
