/*
 * Turns a bottom sheet's data into lazy-list rows: first a tracking header, then one row per
 * CweCellItem. buildTrackingSection and buildCweCellItems are LazyListScope extensions. They map
 * each item variant through a mapper (toFavorCell, toDeliveryAddressCell or toExtraTipCell) into a
 * FavorCell. CweFavorCell then draws that cell as a tappable BottomSheetCell or a greyed
 * DisabledBottomSheetCell. Taps reach the caller as CweAction through onActionHandler, while the
 * tracking section and the offer banner pass CweEvent through onEventHandler. After the last row,
 * a spacer leaves room for the CTA buttons, sized by the number of ctaItems.
 */
package com.nortavo.neighborfavor.features.cwe.ui.impl.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.DetailOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageSize
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.NotificationDot
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.NotificationDotPosition
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.data.favor.api.models.checkout.toCheckoutContent
import com.nortavo.neighborfavor.features.credits.ui.components.InlineReceipt
import com.nortavo.neighborfavor.features.cwe.data.api.models.ContactCweCell
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweCell
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweCellItem
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CtaItemDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.toCheckoutSections
import com.nortavo.neighborfavor.features.cwe.ui.components.states.CweUiState
import com.nortavo.neighborfavor.features.cwe.ui.impl.R
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweAction
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.CweEvent
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.MmoPromoComponent
import com.nortavo.neighborfavor.features.cwe.ui.impl.models.fixedValue
import com.nortavo.neighborfavor.features.tip.ui.api.model.TipSelectedEvent
import com.nortavo.neighborfavor.features.tip.ui.api.model.TipSelectorDetails
import com.nortavo.neighborfavor.features.tip.ui.components.TipSelector

import java.time.Instant

import kotlin.math.max

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Height reserved per CTA button in the spacer after the last cell, so the reserved space grows
 * linearly with ctaItems.size.
 */
private val CtaSize = 64.dp

internal fun LazyListScope.buildTrackingSection(
    state: CweUiState,
    onEventHandler: (CweEvent) -> Unit,
) {
    // This item is emitted even when tracking is null; it then gets key 0 and draws nothing. A
    // change in tracking content changes its hashCode, so the item gets a new key rather than
    // recomposing in place.
    item(key = state.tracking?.hashCode() ?: 0) {
        state.tracking?.let { tracking ->
            TrackingSection(
                state = tracking,
                onEventHandler = onEventHandler,
                modifier = Modifier.padding(horizontal = space24),
            )
            // The divider is left out when the list is empty, or when its first item is the offer
            // banner, so the banner sits directly under the tracking section.
            val hasOfferBanner = state.cweCellItems.firstOrNull() is CweCellItem.MmoOfferItem
            if (state.cweCellItems.isNotEmpty() && !hasOfferBanner) {
                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = space24),
                    color = Theme.colors.foregroundTint,
                )
            }
        }
    }
}

internal fun LazyListScope.buildCweCellItems(
    cweCellItems: ImmutableList<CweCellItem>,
    ctaItems: ImmutableList<CtaItemDto>,
    enabled: Boolean,
    onActionHandler: (CweAction) -> Unit,
    onEventHandler: (CweEvent) -> Unit,
) {
    // With no items, nothing is emitted, including the trailing CTA spacer, so the sheet reserves
    // no room for CTAs in that case.
    if (cweCellItems.isEmpty()) return
    // All variants share one content type (null). Lazy-list keys must be unique, so the list must
    // not hold two items with equal hashCodes.
    items(
        count = cweCellItems.size,
        key = {
            val item = cweCellItems[it]
            if (item is CweCellItem.MmoOfferItem) {
                "mmo-offer"
            } else {
                // Every other item is keyed by its hashCode, so changed content gives a new key
                // and animateItem treats the row as new. The offer banner instead keeps the fixed
                // "mmo-offer" key while its data changes, such as visible flipping, so
                // AnimatedVisibility can play its exit rather than the row being replaced.
                item.hashCode()
            }
        },
        contentType = { null },
    ) { index ->
        val item = cweCellItems[index]
        // isLast drives two things: which rows hide their divider, and where the CTA spacer goes.
        val isLast = index == cweCellItems.size - 1

        when (item) {
            is CweCellItem.MmoOfferItem -> {
                // Enters over 300 ms and exits over 250 ms. The slide lambda receives the full
                // content height and returns a quarter of it, so a 200 px banner starts or ends 50
                // px below its resting place. The row still takes its slot in the list while
                // hidden.
                AnimatedVisibility(
                    visible = item.visible,
                    enter = fadeIn(tween(300)) + slideInVertically(tween(300)) { it / 4 },
                    exit = slideOutVertically(tween(250)) { it / 4 } + fadeOut(tween(250)),
                ) {
                    // remainingSeconds is computed when the banner is tapped, not when it is
                    // drawn, and clamped at zero. For example, an offer expiring at second 1000
                    // and tapped at second 1010 gives max(0, -10) = 0.
                    val mmoOffer = item.mmoOffer
                    MmoBannerWithTimer(
                        mmoOffer = mmoOffer,
                        onClick = {
                            onActionHandler(
                                CweAction.OnMmoPromoClicked(
                                    collectionId = mmoOffer.collectionId,
                                    remainingSeconds = max(0L, mmoOffer.offerExpiresAt.epochSecond - Instant.now().epochSecond),
                                    component = MmoPromoComponent.BANNER,
                                ),
                            )
                        },
                        onEventHandler = onEventHandler,
                        modifier = Modifier
                            .testId("mmo-banner")
                            .padding(horizontal = space24),
                    )
                }
            }

            is CweCellItem.RunnerContactItem -> {
                // Contact rows use the ContactCweCell mapper, which shows a round network image
                // and an optional notification dot instead of a plain icon.
                CweFavorCell(
                    item = item.contactCweCell.toFavorCell(),
                    modifier = Modifier
                        .animateItem()
                        .testId("runner-contact-favorCell"),
                    enabled = enabled,
                    showDivider = !isLast,
                    onActionHandler = onActionHandler,
                )
            }
            is CweCellItem.OrderSummaryItem -> {
                CweFavorCell(
                    item = item.cweCell.toFavorCell(),
                    modifier = Modifier
                        .animateItem()
                        .testId("order-summary-favorCell"),
                    enabled = enabled,
                    showDivider = !isLast,
                    onActionHandler = onActionHandler,
                )
            }
            is CweCellItem.PaymentMethodItem -> {
                CweFavorCell(
                    item = item.cweCell.toFavorCell(),
                    modifier = Modifier
                        .animateItem()
                        .testId("payment-method-favorCell"),
                    enabled = enabled,
                    showDivider = !isLast,
                    onActionHandler = onActionHandler,
                )
            }

            is CweCellItem.DeliveryAddressItem -> {
                CweFavorCell(
                    item = item.cweCell.toDeliveryAddressCell(),
                    modifier = Modifier
                        .animateItem()
                        .testId("delivery-address-favorCell"),
                    enabled = enabled,
                    showDivider = !isLast,
                    onActionHandler = onActionHandler,
                )
            }

            is CweCellItem.TipItem -> {
                // The tip summary cell has no clickAction, and no handler or showDivider is
                // passed. It therefore keeps the default divider even when it is the last row, and
                // it ignores the enabled flag's click wiring beyond picking the disabled style.
                CweFavorCell(
                    item = item.cweCell.toExtraTipCell(),
                    modifier = Modifier
                        .animateItem()
                        .testId("edit-tip-favorCell"),
                    enabled = enabled,
                )
            }

            is CweCellItem.TipSelectionItem -> CweTipSelector(
                details = item.tipItem,
                onActionHandler = onActionHandler,
                modifier = Modifier
                    .animateItem()
                    .testId("cwe-tip-selector"),
            )

            is CweCellItem.DefaultPaymentItem -> {
                // The default payment row does not take the list's enabled flag:
                // CweDefaultPaymentItem always renders it as enabled.
                CweDefaultPaymentItem(
                    cell = item.cweCell.toFavorCell(),
                    showDivider = !isLast,
                    onActionHandler = onActionHandler,
                    modifier = Modifier
                        .animateItem()
                        .testId("default-payment-favorCell"),
                )
            }

            is CweCellItem.ReceiptItem -> {
                // The receipt sections go through toCheckoutSections and then toCheckoutContent
                // before being wrapped as an immutable list. Each receipt callback is mapped to
                // its own CweAction, and a content action always means adding a promo code.
                InlineReceipt(
                    orderSummaryContent = item.checkoutSections.toCheckoutSections().toCheckoutContent().toImmutableList(),
                    onTooltipPress = { content -> onActionHandler(CweAction.OnTooltipPressed(content)) },
                    onViewReceipt = { display -> onActionHandler(CweAction.OnViewReceiptPress(display)) },
                    onContentActionPress = { onActionHandler(CweAction.OnAddPromoCodePress) },
                    modifier = Modifier
                        .animateItem()
                        .testId("cwe-inline-receipt"),
                )
            }
        }

        // Leaves room below the last cell for the CTA buttons
        if (isLast) {
            // For example, with two CTA items this adds space16 + 128.dp, and with none it adds
            // only space16.
            Spacer(Modifier.size(space16 + CtaSize * ctaItems.size))
        }
    }
}

/**
 * Builds a FavorCell for a contact row. The left side is a round network image that uses the
 * cell's icon as both placeholder and error resource, and a null url is passed as an empty string.
 * A 12 dp red dot goes at the top end only when showNotificationDot is set. The body is capped at
 * maxLines (one by default) and the detail at one line. The blue caret and the clickAction appear
 * together only when clickAction is non-null, so only tappable rows show the caret.
 */
@Composable
private fun ContactCweCell.toFavorCell(
    maxLines: Int = 1,
): FavorCell = FavorCell(
    leftOption = LeftOption.RoundImage(
        roundImage = ImageContent.NetworkImageContent(
            url = this.leftImageUrl.orEmpty(),
            placeHolderId = this.icon,
            errorResId = this.icon,
        ),
        notificationDot = if (this.showNotificationDot) {
            NotificationDot(Theme.colors.redPrimary, 12.dp, NotificationDotPosition.TopEnd)
        } else {
            null
        },
    ),
    mainContentOptions = MainContentOptions(
        titleOptions = TitleOptions(
            title = title.asString(),
        ),
        bodyOptions = body?.asString()?.let {
            BodyOptions(body = it, maxLines = maxLines)
        },
        detailOptions = detail?.asString()?.let {
            DetailOptions(detail = it, maxLines = 1)
        },
    ),
    bottomBorderType = FavorCell.BottomBorderType.NONE,
    clickAction = clickAction,
    rightOption = if (clickAction != null) {
        RightOption.Icon(
            leadingIcon = ImageContent.ResourceImageContent(
                resId = R.drawable.ic_caret_right_blue,
                imageSize = ImageSize.MEDIUM,
            ),
        )
    } else {
        null
    },
)

/**
 * Picks the tappable or the greyed variant from enabled. Both draw the same divider rule, so rows
 * line up the same way in either state.
 */
@Composable
private fun CweFavorCell(
    item: FavorCell,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showDivider: Boolean = true,
    onActionHandler: (CweAction) -> Unit = {},
) {
    if (enabled) {
        BottomSheetCell(
            cell = item,
            onActionHandler = onActionHandler,
            modifier = modifier,
            showDivider = showDivider,
        )
    } else {
        DisabledBottomSheetCell(
            cell = item,
            modifier = modifier,
            showDivider = showDivider,
        )
    }
}

/**
 * Only the detail text turns red; if the cell has no detail, the cell passes through unchanged.
 * enabled is fixed to true, so this row stays tappable even when the rest of the list is disabled.
 */
@Composable
private fun CweDefaultPaymentItem(
    cell: FavorCell,
    showDivider: Boolean,
    onActionHandler: (CweAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    CweFavorCell(
        item = cell.copy(
            mainContentOptions = cell.mainContentOptions.copy(
                detailOptions = cell.mainContentOptions.detailOptions?.copy(
                    color = Theme.colors.redPrimary,
                ),
            ),
        ),
        modifier = modifier,
        enabled = true,
        showDivider = showDivider,
        onActionHandler = onActionHandler,
    )
}

/**
 * The pills are read from details when the composable runs, so previousState is the set shown
 * before the user's choice. The manuallyEdited flag is passed on as selected.
 */
@Composable
private fun CweTipSelector(
    details: TipSelectorDetails,
    onActionHandler: (CweAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The selected event carries the pills from details as the previous state, together with the
    // tip normalized by fixedValue.
    TipSelector(
        title = details.title,
        description = details.description,
        pills = details.pills,
        onPillSelected = { pill, tip, manuallyEdited ->
            onActionHandler(
                CweAction.OnTipSelected(
                    TipSelectedEvent(
                        previousState = details.pills,
                        tipAmount = tip.fixedValue(),
                        selected = manuallyEdited,
                        pill = pill,
                    ),
                ),
            )
        },
        modifier = modifier.padding(horizontal = space8),
    )
}

/**
 * Greys the left icon tint only for LeftOption.Icon; round images and other options keep their
 * look. The title and body are greyed, but the detail keeps its colour. Dropping rightOption and
 * clickAction removes the caret and means no click reaches ComposableFavorCell. Unlike
 * BottomSheetCell, no start padding is applied, and no listener is given.
 */
@Composable
private fun DisabledBottomSheetCell(
    cell: FavorCell,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    ComposableFavorCell(
        favorCell = cell.copy(
            leftOption = when (val option = cell.leftOption) {
                is LeftOption.Icon -> option.copy(
                    tint = Theme.colors.foregroundDisabled,
                )
                else -> option
            },
            mainContentOptions = cell.mainContentOptions.copy(
                titleOptions = cell.mainContentOptions.titleOptions.copy(
                    color = Theme.colors.foregroundDisabled,
                ),
                bodyOptions = cell.mainContentOptions.bodyOptions?.copy(
                    color = Theme.colors.foregroundDisabled,
                ),
            ),
            rightOption = null,
            clickAction = null,
        ),
        modifier = modifier.fillMaxWidth(),
    )

    // The divider is drawn outside the cell with its own 24 dp horizontal inset, independent of
    // the cell's modifier.
    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = space24),
            color = Theme.colors.foregroundTint,
        )
    }
}

@Composable
private fun BottomSheetCell(
    cell: FavorCell,
    onActionHandler: (CweAction) -> Unit,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true,
) {
    // The listener is rebuilt only when the onActionHandler instance changes, so a caller passing
    // a new lambda on every composition causes a new listener each time. Clicks whose clickAction
    // is null are dropped, and the second callback argument is ignored.
    val favorCellClickListener = remember(onActionHandler) {
        FavorCellClickListener { clickAction, _ ->
            clickAction?.let { onActionHandler(CweAction.OnFavorCellClicked(it)) }
        }
    }

    // The space8 start padding applies only to enabled cells, so enabled and disabled rows start
    // at different insets.
    ComposableFavorCell(
        favorCell = cell,
        modifier = modifier
            .fillMaxWidth()
            .padding(start = space8),
        listener = favorCellClickListener,
    )

    if (showDivider) {
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = space24),
            color = Theme.colors.foregroundTint,
        )
    }
}

/**
 * Address rows show an optional icon, converted with toInt, plus a title. The body has no line
 * cap, so a long address wraps fully. There is no detail, right option or clickAction, so the row
 * is never tappable and shows no caret.
 */
@Composable
private fun CweCell.toDeliveryAddressCell(): FavorCell {
    return FavorCell(
        leftOption = icon?.let {
            LeftOption.Icon(
                icon = it.toInt(),
            )
        },
        mainContentOptions = MainContentOptions(
            titleOptions = TitleOptions(
                title = title.asString(),
            ),
            bodyOptions = body?.asString()?.let {
                BodyOptions(
                    body = it,
                    maxLines = Int.MAX_VALUE,
                )
            },
        ),
        bottomBorderType = FavorCell.BottomBorderType.NONE,
    )
}

/**
 * Tip summary rows have no left option and no body. The detail text is shown inside the right
 * option, and the row gets no clickAction.
 */
@Composable
private fun CweCell.toExtraTipCell(): FavorCell {
    return FavorCell(
        mainContentOptions = MainContentOptions(
            titleOptions = TitleOptions(
                title = title.asString(),
            ),
        ),
        rightOption = RightOption.Icon(
            detail = detail?.asString(),
        ),
        bottomBorderType = FavorCell.BottomBorderType.NONE,
    )
}

/**
 * Same layout rules as the contact mapper: the body is capped at maxLines, the detail at one line,
 * and the caret and clickAction appear only when clickAction is non-null. The difference is that
 * the left side is an optional icon converted with toInt, with no network image or notification
 * dot.
 */
@Composable
private fun CweCell.toFavorCell(
    maxLines: Int = 1,
): FavorCell {
    return FavorCell(
        leftOption = icon?.let {
            LeftOption.Icon(
                icon = it.toInt(),
            )
        },
        mainContentOptions = MainContentOptions(
            titleOptions = TitleOptions(
                title = title.asString(),
            ),
            bodyOptions = body?.asString()?.let {
                BodyOptions(
                    body = it,
                    maxLines = maxLines,
                )
            },
            detailOptions = detail?.asString()?.let {
                DetailOptions(
                    detail = it,
                    maxLines = 1,
                )
            },
        ),
        bottomBorderType = FavorCell.BottomBorderType.NONE,
        rightOption = if (clickAction != null) {
            RightOption.Icon(
                leadingIcon = ImageContent.ResourceImageContent(
                    resId = R.drawable.ic_caret_right_blue,
                    imageSize = ImageSize.MEDIUM,
                ),
            )
        } else {
            null
        },
        clickAction = clickAction,
    )
}
