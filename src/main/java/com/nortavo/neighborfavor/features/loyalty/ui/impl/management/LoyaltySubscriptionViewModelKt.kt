@file:JvmName("LoyaltySubscriptionViewModelKt")

package com.nortavo.neighborfavor.features.loyalty.ui.impl.management

import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCardInfo
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltySubscriptionInfo
import com.nortavo.neighborfavor.features.loyalty.ui.impl.R
import kotlin.sequences.sequence
import kotlin.sequences.toList

internal fun paymentSection(
    card: LoyaltyCardInfo?
): List<SubscriptionSection> = sequence {
    // The header is always emitted, whether or not a card exists.
    yield(SubscriptionSection(R.string.payment_method))
    // With no default card the row is still shown with the same click action and no params, so it
    // still leads to the payment method screen.
    if (card != null) {
        yield(
            SubscriptionContent(
                titleRes = R.string.payment_method,
                params = listOf(card.cardType, card.lastFour),
                subtitleRes = R.string.loyalty_payment_method,
                iconRes = R.drawable.ic_credit_card,
                endIconRes = R.drawable.ic_caret_right_blue,
                action = "payment_method_click",
                testTag = "favor_gold_subscription_payment"
            )
        )
    } else {
        yield(
            SubscriptionContent(
                titleRes = R.string.payment_method,
                params = emptyList(),
                subtitleRes = R.string.no_default_payment_method,
                iconRes = R.drawable.ic_credit_card,
                endIconRes = R.drawable.ic_caret_right_blue,
                action = "payment_method_click",
                testTag = "favor_gold_subscription_payment"
            )
        )
    }
}.toList()

internal fun cancelSection(
    subscriptionInfo: LoyaltySubscriptionInfo
) = listOf(
    SubscriptionSection(R.string.manage_membership),
    SubscriptionContent(
        titleRes = if (subscriptionInfo.subscription.isTrial) {
            R.string.cancel_free_trial
        } else {
            R.string.cancel_membership
        },
        endIconRes = R.drawable.ic_caret_right_blue,
        iconRes = R.drawable.ic_credit_card,
        action = "cancel_subscription_click",
        testTag = "favor_gold_subscription_cancel"
    )
)
