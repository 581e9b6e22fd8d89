/*
 * Turns a CweDomain into the CweUiState the screen draws. toUiState picks a valid MMO offer,
 * builds the cell list, maps linked favors to tabs and finds the selected tab. buildCweCells walks
 * the domain's section names in order and adds the cells each known name calls for. The default
 * payment cell reads and rewrites the file-level cardDeclinedState, so its output depends on
 * earlier calls. A pre-auth failure is read from the tracking cancellation reason through
 * checkForPreAuthFailure.
 */
package com.nortavo.neighborfavor.features.cwe.ui.components.states

import com.nortavo.neighborfavor.data.address.api.models.AddressResponse
import com.nortavo.neighborfavor.features.cwe.data.api.models.AlertDialog
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweCellItem
import com.nortavo.neighborfavor.features.cwe.data.api.models.EditTipWarning
import com.nortavo.neighborfavor.features.cwe.data.api.models.NotificationPermissionWarning
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CtaItemDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.MultiMerchantOrderOfferDto
import com.nortavo.neighborfavor.features.cwe.ui.components.models.FavorTabUiModel
import com.nortavo.neighborfavor.features.cwe.ui.components.states.models.MapMode
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModelQuantity
import com.nortavo.neighborfavor.data.card.api.models.getDefaultCard
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweCell
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweDomain
import com.nortavo.neighborfavor.features.cwe.data.api.models.ContactCweCell
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.hasValidMmoOffer
import com.nortavo.neighborfavor.features.cwe.ui.components.R
import com.nortavo.neighborfavor.features.cwe.ui.components.states.models.CardDeclinedState
import com.nortavo.neighborfavor.features.tip.ui.api.model.TipSelectorDetails
import com.nortavo.neighborfavor.features.tip.ui.api.model.toUiModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Immutable screen state whose defaults describe a screen still loading: bottom sheet and takeover
 * both marked loading, no error, no tab selected and the map in MapMode.AUTO.
 */
data class CweUiState(
    val stage: Float = 0f,
    val tracking: TrackingUiState? = null,
    val cweCellItems: List<CweCellItem> = emptyList(),
    private val deliveryAddress: AddressResponse? = null,
    val ctaItems: List<CtaItemDto> = emptyList(),
    val hasUnreadSupportMessage: Boolean = false,
    val alertDialog: AlertDialog? = null,
    val editTipWarning: EditTipWarning? = null,
    val notificationPermissionWarning: NotificationPermissionWarning? = null,
    val mapMode: MapMode = MapMode.AUTO,
    val isBottomSheetLoading: Boolean = true,
    val isTakeoverLoading: Boolean = true,
    val isFullScreenLoading: Boolean = false,
    val error: Throwable? = null,

    val favorTabs: List<FavorTabUiModel> = emptyList(),
    val tabSelectedIndex: Int? = null,

    val mmoTakeover: MultiMerchantOrderOfferDto? = null,
) {
    companion object {
        /**
         * One shared all-defaults instance; callers derive new states with copy(), which leaves
         * EMPTY itself unchanged.
         */
        val EMPTY = CweUiState()
    }
}

/**
 * Only the fields passed below are filled from the domain; every other field, including the
 * loading flags and error, keeps its default.
 */
fun CweDomain.toUiState(): CweUiState {
    // Both conditions must hold; with showMmoTakeover true but no valid offer this is null, so no
    // takeover is shown and the banner is not suppressed.
    val validMmoOffer = mmoOffer?.takeIf { it.showMmoTakeover && it.hasValidMmoOffer() }

    return CweUiState(
        stage = stage,
        tracking = tracking?.toUiState(),
        cweCellItems = buildCweCells(suppressMmoBanner = validMmoOffer != null),
        ctaItems = ctaItems,
        hasUnreadSupportMessage = hasUnreadSupportMessage,
        favorTabs = linkedFavorList.map { linkedFavor ->
            FavorTabUiModel(
                favorId = linkedFavor.favorId,
                merchantName = linkedFavor.merchantName
            )
        },
        tabSelectedIndex = linkedFavorList.indexOfFirst { it.favorId == this.favorId }
            .takeIf { it >= 0 }, // -1 when there is no match, null when not found
        mmoTakeover = validMmoOffer
    )
}

/**
 * Builds the cell list that toUiState stores; suppressMmoBanner only changes the MMO item's
 * visibility, never whether it is added.
 */
fun CweDomain.buildCweCells(suppressMmoBanner: Boolean): List<CweCellItem> = buildList {
    // A valid offer always becomes the first cell, ahead of every section. When the takeover is
    // shown, the item is kept but with visible false, so the offer is not drawn twice.
    mmoOffer?.takeIf { it.hasValidMmoOffer() }?.let { offer ->
        add(CweCellItem.MmoOfferItem(offer, visible = !suppressMmoBanner))
    }

    // Cells follow the order of the section names, a repeated name adds its cell again, and a name
    // not matched below adds nothing.
    sections.forEach { section ->
        when (section) {
            "order_summary" -> {
                // The title picks a plural form from totalItemCount, e.g. 1 versus 3 items, and
                // the click action id tells the click handler which cell was tapped.
                CweCell(
                    title = stringModelQuantity(R.plurals.cwe_items_count, totalItemCount),
                    icon = R.drawable.ic_bag_small,
                    body = stringModel(formattedOrderItems),
                    clickAction = ClickAction("action-order-summary"),
                ).let { add(CweCellItem.OrderSummaryItem(it)) }
            }

            "current_and_extra_tip" -> {
                // With no extraTip neither tip cell is added; with one, both are added, the
                // current tip line first and then the selector.
                extraTip?.let { extraTip ->
                    CweCell(
                        title = stringModel(extraTip.runnerTip.title),
                        detail = stringModel(extraTip.runnerTip.value.display),
                    ).let { add(CweCellItem.TipItem(cweCell = it)) }

                    TipSelectorDetails(
                        title = extraTip.tippingContent.title,
                        description = extraTip.tippingContent.subtitle,
                        pills = extraTip.tippingContent.tippingPills
                            .map { tipPill -> tipPill.toUiModel() }
                            .toImmutableList(),
                        null
                    ).let { add(CweCellItem.TipSelectionItem(it)) }
                }
            }

            "default_payment_method" -> getDefaultPaymentMethodCell()
                .let { add(CweCellItem.DefaultPaymentItem(it)) }

            "favor_payment_method" -> getFinancialDetailsCell()
                .let { add(CweCellItem.PaymentMethodItem(it)) }

            "receipt" -> {
                // A receipt cell is added only when orderSummary and its sections are both
                // non-null; an empty sections list still adds one.
                orderSummary?.sections?.let { add(CweCellItem.ReceiptItem(it)) }
            }

            "delivery_address" -> {
                // Uses the domain's deliveryAddress; a null address adds no cell, and null notes
                // leave the body empty.
                deliveryAddress?.let { deliveryAddress ->
                    CweCell(
                        title = stringModel(deliveryAddress.streetAddress),
                        body = deliveryAddress.notes?.let(::stringModel),
                        icon = R.drawable.ic_mapmarker_small,
                    ).let { add(CweCellItem.DeliveryAddressItem(cweCell = it)) }
                }
            }

            "contact" -> {
                // A null from getContactRunnerCell means no usable chat channel, so no contact
                // cell is added.
                getContactRunnerCell()?.let { add(CweCellItem.RunnerContactItem(it)) }
            }

            "contact_support",
            "runner_tracking",
            "tracking",
                -> Unit // No cell is built for these sections
        }
    }
}

/**
 * The card a standing pre-auth failure declined, kept from one call to the next.
 */
private var cardDeclinedState = CardDeclinedState()

/**
 * Because cardDeclinedState is file-level, this result depends on earlier calls for any CweDomain,
 * and each call updates that state.
 */
private fun CweDomain.getDefaultPaymentMethodCell(): CweCell {
    var paymentMethodText = stringModel(R.string.cwe_payment_method_select)

    // With no default card, currentCardLast4 keeps the value from the last call that had one.
    val defaultCard = cardDetails?.getDefaultCard()
    if (defaultCard != null) {
        paymentMethodText = stringModel(
            R.string.cwe_payment_method_ending_in,
            defaultCard.formattedCardBrand,
            defaultCard.last4
        )
        // Stored before the failure check below, so pinning uses the card shown in this same call.
        cardDeclinedState = cardDeclinedState.copy(currentCardLast4 = defaultCard.last4)
    } else {
        Madera.e("CweUiState", "No default payment method")
    }

    // On a pre-auth failure, the declined card is pinned to the current card's last four digits
    // once, and stays pinned until the failure clears.
    val declinedWarningText = if (checkForPreAuthFailure()) {
        if (!cardDeclinedState.declinedCardSet) {
            // Example: first failure with card 1234 pins 1234 and shows the warning; after a
            // switch to 5678 the pin stays 1234, so the warning disappears.
            cardDeclinedState = cardDeclinedState.copy(
                declinedCardSet = true,
                declinedCardLast4 = cardDeclinedState.currentCardLast4
            )
        }
        // The declined warning is shown only while the declined card is still the current one
        if (cardDeclinedState.declinedCardLast4.equals(cardDeclinedState.currentCardLast4)) {
            stringModel(R.string.cwe_payment_method_declined)
        } else {
            null
        }
    } else {
        // Clearing the pin once the failure is gone lets the next failure pin whichever card is
        // current then.
        cardDeclinedState = cardDeclinedState.copy(declinedCardSet = false, declinedCardLast4 = "")
        null
    }

    // The detail line carries the declined warning or null, while the body always names the card
    // or asks for one.
    return CweCell(
        title = stringModel(R.string.cwe_payment_method),
        icon = R.drawable.ic_creditcard_small,
        body = paymentMethodText,
        detail = declinedWarningText,
        clickAction = ClickAction("action-payment-method"),
    )
}

/**
 * Built from financialDetails rather than cardDetails, with no click action; the body is null when
 * no payment method is present.
 */
private fun CweDomain.getFinancialDetailsCell(): CweCell {
    val paymentMethod = financialDetails?.summary?.paymentMethod

    return CweCell(
        title = stringModel(R.string.cwe_payment_method),
        icon = R.drawable.ic_creditcard_small,
        body = paymentMethod?.let {
            stringModel(R.string.cwe_payment_method_ending_in, it.formattedCardBrand, it.last4)
        },
    )
}

private fun CweDomain.getContactRunnerCell(): ContactCweCell? {
    // Only a contact with a non-blank chat channel URL yields a cell; a null contact, channel or
    // blank URL falls through to the null return.
    runnerContact?.takeIf {
        it.sendbird?.channelUrl?.isNotBlank() == true
    }?.let { runnerContact ->
        // with a last chat message, show the contact name and that message, otherwise regular title/body
        val hasLastChatMessage = runnerContact.lastChatMessage.isNullOrEmpty().not()

        val name = if (hasLastChatMessage) runnerContact.contactName else runnerContact.title
        val body = if (hasLastChatMessage) runnerContact.lastChatMessage else runnerContact.body
        // The runner image shows only for a verified contact from stage 2 on, e.g. stage 1.5 gives
        // no image.
        val image = runnerContact.image?.takeIf { runnerContact.isVerified && stage >= 2f }

        // A null name falls back to the message-runner string, and hasLastChatMessage is passed by
        // position.
        return ContactCweCell(
            title = name?.let(::stringModel) ?: stringModel(R.string.cwe_message_runner),
            icon = R.drawable.ic_runner_shield,
            leftImageUrl = image,
            hasLastChatMessage,
            body = body?.let(::stringModel),
            clickAction = ClickAction("action-runner-contact-iac", runnerContact),
        )
    }

    return null
}

/**
 * True only when tracking, cancellation and reasonId are all present and reasonId equals "12"; any
 * null along the chain gives false.
 */
fun CweDomain.checkForPreAuthFailure() =
    this.tracking?.cancellation?.reasonId == "12"
