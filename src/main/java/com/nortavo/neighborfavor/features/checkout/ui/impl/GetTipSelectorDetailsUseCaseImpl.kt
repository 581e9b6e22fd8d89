/*
 * Builds the checkout tip selector from server tipping content and the checkout's current tip
 * choice. invoke checks which of the two mutually exclusive choices is set and routes to one of
 * three builders. Each builder copies title, subtitle and display across and maps every pill to
 * its UI model; they differ only in how selection is marked. A null tippingContent yields null on
 * every path except the invalid-state check, which throws first.
 */
package com.nortavo.neighborfavor.features.checkout.ui.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.tip.api.TippingContent
import com.nortavo.neighborfavor.features.checkout.ui.api.CheckoutTipState
import com.nortavo.neighborfavor.features.checkout.ui.api.GetTipSelectorDetailsUseCase
import com.nortavo.neighborfavor.features.tip.ui.api.model.PillAction
import com.nortavo.neighborfavor.features.tip.ui.api.model.PillUI
import com.nortavo.neighborfavor.features.tip.ui.api.model.TipSelectorDetails
import com.nortavo.neighborfavor.features.tip.ui.api.model.toUiModel
import kotlinx.collections.immutable.toImmutableList

class GetTipSelectorDetailsUseCaseImpl : GetTipSelectorDetailsUseCase {

    private companion object {
        const val TAG = "GetTipSelectorDetailsUseCase"
    }
    /**
     * Throws IllegalStateException through error() when both a preset tip and a custom amount are
     * set. Otherwise a preset tip takes priority over a custom amount. With neither set, the pills
     * keep whatever selection toUiModel gives them.
     */
    override operator fun invoke(checkoutTipState: CheckoutTipState, tippingContent: TippingContent?): TipSelectorDetails? {
        val selectedTip = checkoutTipState.selectedTip
        val customTipAmount = checkoutTipState.customTipAmount
        return when {
            isInvalidTipState(checkoutTipState) -> error("both selectedTip and customTipAmount were non-null")
            selectedTip != null -> setTip(selectedTip, tippingContent)
            customTipAmount != null -> setCustomTip(customTipAmount, tippingContent)
            else -> getTipSelectorDetails(tippingContent)
        }
    }

    private fun isInvalidTipState(checkoutTipState: CheckoutTipState) =
        checkoutTipState.selectedTip != null && checkoutTipState.customTipAmount != null

    private fun setCustomTip(
        amount: Int,
        tippingContent: TippingContent?
    ): TipSelectorDetails? {
        Madera.d(TAG, "setting custom tip: $amount")
        return tippingContent?.let { content ->
            TipSelectorDetails(
                title = content.title,
                description = content.subtitle,
                pills = content.tippingPills.map { it.toUiModel() }.map {
                    // Pills are matched by value, so with amount 5 only a pill whose tip value is
                    // 5 is selected. A custom amount that matches no pill leaves every pill
                    // unselected, and the edit pill keeps its own title here.
                    it.copy(isSelected = it.tip.value == amount)
                }.toImmutableList(),
                display = content.display,
            )
        }
    }

    private fun setTip(
        tip: PillUI,
        tippingContent: TippingContent?
    ): TipSelectorDetails? {
        Madera.d(TAG, "setting tip: ${tip.tip}")
        return tippingContent?.let { content ->
            TipSelectorDetails(
                title = content.title,
                description = content.subtitle,
                pills = content.tippingPills.map { it.toUiModel() }.map {
                    // The edit pill is relabelled and keeps its own isSelected flag. Every other
                    // pill is selected only when its tip equals the chosen one.
                    when (it.action) {
                        is PillAction.OpenEdit -> it.copy(title = "Other...")
                        else -> it.copy(isSelected = tip.tip == it.tip)
                    }
                }.toImmutableList(),
                display = content.display,
            )
        }
    }

    private fun getTipSelectorDetails(tippingContent: TippingContent?): TipSelectorDetails? {
        Madera.d(TAG, "getting tip selector details")
        return tippingContent?.let { content ->
            TipSelectorDetails(
                title = content.title,
                description = content.subtitle,
                pills = content.tippingPills.map { it.toUiModel() }.toImmutableList(),
                display = content.display,
            )
        }
    }
}
