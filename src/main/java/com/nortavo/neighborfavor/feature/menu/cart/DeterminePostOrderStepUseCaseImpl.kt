/*
 * Decides what the cart shows after an order attempt, in two stages. A blocking warning from the
 * caller wins and is returned with the session's market. Otherwise the order flow is asked for the
 * merchant's next step, and its step type is mapped to a PostOrderResult. A failed lookup is
 * logged and becomes NetworkIssue.
 */
package com.nortavo.neighborfavor.feature.menu.cart

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.favor.api.models.OrderStep
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.cart.data.api.DeterminePostOrderStepUseCase
import com.nortavo.neighborfavor.features.cart.data.api.MerchantId
import com.nortavo.neighborfavor.features.cart.data.api.PostOrderResult
import com.nortavo.neighborfavor.features.cart.data.api.ScheduledTime
import com.nortavo.neighborfavor.tools.rx.asFlow
import com.nortavo.neighborfavor.ui.order.interactors.OrderFlowUseCase

import kotlinx.coroutines.flow.single

class DeterminePostOrderStepUseCaseImpl(
    private val orderFlowUseCase: OrderFlowUseCase,
    private val sessionRepository: SessionRepository,
) : DeterminePostOrderStepUseCase {

    /**
     * Example: a warning with id merchant-closed and an announcement blocks when scheduledTime is
     * null, but is skipped once scheduledTime is set. A warning without an announcement never
     * blocks here.
     */
    override suspend operator fun invoke(
        blockingWarning: Warning?,
        merchantId: MerchantId,
        scheduledTime: ScheduledTime?,
    ): PostOrderResult {

        // Merchant-closed modals are non-blocking after a scheduled time is chosen.
        if (
            blockingWarning?.announcement != null
            && !(scheduledTime != null && blockingWarning.id == "merchant-closed")
        ) {
            // The session is read once. single() requires the flow converted from the Rx source to
            // emit exactly one value and throws otherwise.
            val market = sessionRepository.getSession().asFlow().single().market
            return PostOrderResult.ShowBlockingWarning(blockingWarning, market)
        }

        // The return inside getOrElse leaves invoke, so the when below only ever sees a successful
        // step.
        val step = orderFlowUseCase.determinePostOrderStep(merchantId).getOrElse {
            Madera.e("DeterminePostOrderStepUseCase", "determinePostOrderStep failed", it)
            return PostOrderResult.NetworkIssue
        }

        return when (step.stepType) {
            OrderStep.RESTRICTED_STOP -> {
                val warning = step.blockingWarning
                // A restricted stop that carries no warning yields Nothing, so no modal appears.
                if (warning != null) {
                    PostOrderResult.ShowRestrictedStopModal(warning)
                } else {
                    PostOrderResult.Nothing
                }
            }

            OrderStep.CONFIRM_AGE_RESTRICTED_ITEMS -> {
                // A null warning list becomes an empty list.
                PostOrderResult.ShowNonBlockingWarnings(step.nonBlockingWarningList ?: emptyList())
            }

            else -> PostOrderResult.NextStep(step.stepType, merchantId)
        }
    }
}
