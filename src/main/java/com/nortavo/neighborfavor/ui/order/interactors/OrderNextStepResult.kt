/*
 * Describes the next step of the order flow and the warnings that go with it, built through one
 * factory per step. Each factory fills at most one warning slot: a restricted stop carries a
 * single blocking warning, confirming age-restricted items carries a list of non-blocking
 * warnings, and the other steps carry none.
 */
package com.nortavo.neighborfavor.ui.order.interactors

import com.nortavo.neighborfavor.data.favor.api.models.OrderStep
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep.ADD_CARD
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep.CONFIRM_ADDRESS
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep.CONFIRM_AGE_RESTRICTED_ITEMS
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep.ID_VERIFICATION
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep.ORDER_REVIEW
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep.RESTRICTED_STOP
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

/**
 * As a data class, two results with the same step and warnings compare equal, so the four
 * warning-free factories return equal values on every call.
 */
data class OrderNextStepResult(
    val stepType: OrderStep,
    @JvmField val blockingWarning: Warning?,
    @JvmField val nonBlockingWarningList: List<Warning>?,
) {
    companion object {
        @JvmStatic
        fun resultForAddCard() =
            OrderNextStepResult(
                ADD_CARD,
                null,
                null,
            )

        @JvmStatic
        fun resultForReview() =
            OrderNextStepResult(
                ORDER_REVIEW,
                null,
                null,
            )

        @JvmStatic
        fun resultForConfirmAddress() =
            OrderNextStepResult(
                CONFIRM_ADDRESS,
                null,
                null,
            )

        @JvmStatic
        fun resultForIdCheck() =
            OrderNextStepResult(
                ID_VERIFICATION,
                null,
                null,
            )

        /**
         * The list is stored as given; an empty list still yields CONFIRM_AGE_RESTRICTED_ITEMS,
         * just with no warnings.
         */
        @JvmStatic
        fun resultForConfirmRestrictedItems(warningList: List<Warning>) =
            OrderNextStepResult(
                CONFIRM_AGE_RESTRICTED_ITEMS,
                null,
                warningList,
            )

        /**
         * This is the only factory that sets blockingWarning; nonBlockingWarningList stays null.
         */
        @JvmStatic
        fun resultForRestrictedStop(warning: Warning) =
            OrderNextStepResult(
                RESTRICTED_STOP,
                warning,
                null,
            )
    }
}
