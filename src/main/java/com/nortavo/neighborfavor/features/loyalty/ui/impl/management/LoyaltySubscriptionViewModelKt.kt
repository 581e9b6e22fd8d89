/*
 * Builds the payment and cancellation parts of the subscription screen as flat lists, where each
 * header SubscriptionSection is followed by its SubscriptionContent row. The clickActionId strings
 * set here are the ones onCellClicked maps to destinations, so renaming one requires the same
 * change there. The sections function in the ViewModel calls both of these only when the
 * subscription is opted in for renewal.
 */
@file:JvmName("LoyaltySubscriptionViewModelKt")

package com.nortavo.neighborfavor.features.loyalty.ui.impl.management

import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCardInfo
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltySubscriptionInfo
import com.nortavo.neighborfavor.features.loyalty.ui.impl.R
import kotlin.sequences.sequence
import kotlin.sequences.toList

/**
 * Always returns exactly two items. With a card, the row shows the card type and last four digits.
 * Without a card, it shows the no-default text with empty bodies but still carries
 * payment_method_click, so the row stays tappable.
 */
internal fun paymentSection(
    card: LoyaltyCardInfo?
): List<SubscriptionSection> = sequence {
    yield(SubscriptionSection(R.string.payment_method))
    if (card != null) {
        yield(
            SubscriptionContent(
                title = R.string.payment_method,
                bodies = listOf(card.cardType, card.lastFour),
                body = R.string.loyalty_payment_method,
                leftIcon = R.drawable.ic_credit_card,
                rightIcon = R.drawable.ic_caret_right_blue,
                clickActionId = "payment_method_click",
                testId = "favor_gold_subscription_payment"
            )
        )
    } else {
        yield(
            SubscriptionContent(
                title = R.string.payment_method,
                bodies = emptyList(),
                body = R.string.no_default_payment_method,
                leftIcon = R.drawable.ic_credit_card,
                rightIcon = R.drawable.ic_caret_right_blue,
                clickActionId = "payment_method_click",
                testId = "favor_gold_subscription_payment"
            )
        )
    }
}.toList()

/**
 * The title switches on isTrial: a trial shows the cancel-free-trial text and a paid plan shows
 * the cancel-membership text. bodies and body keep their defaults.
 */
internal fun cancelSection(
    subscriptionInfo: LoyaltySubscriptionInfo
) = listOf(
    SubscriptionSection(R.string.manage_membership),
    SubscriptionContent(
        title = if (subscriptionInfo.subscription.isTrial) {
            R.string.cancel_free_trial
        } else {
            R.string.cancel_membership
        },
        rightIcon = R.drawable.ic_caret_right_blue,
        leftIcon = R.drawable.ic_credit_card,
        clickActionId = "cancel_subscription_click",
        testId = "favor_gold_subscription_cancel"
    )
)
