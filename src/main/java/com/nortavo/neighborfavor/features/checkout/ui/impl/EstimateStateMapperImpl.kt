/*
 * Turns a quote estimate into the checkout estimate state and, when the promo picker is enabled
 * and real promotions exist, applies the chosen promotion and attaches the picker cell. The public
 * invoke builds a base state without the NONE promotion, then checks the picker config. mapState
 * asks the resolver for a promotion id. applyPromotionSelection swaps in that promotion's line
 * items and selected flags, and attachPromoPickerCell then adds the cell. Each step returns a copy
 * of the state, so nothing is shared between calls.
 */
package com.nortavo.neighborfavor.features.checkout.ui.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.promo.api.PromoPickerConfigUseCase
import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.data.quote.api.Estimate
import com.nortavo.neighborfavor.data.quote.api.EstimateItem
import com.nortavo.neighborfavor.features.cart.data.api.PromoSelectedState
import com.nortavo.neighborfavor.features.checkout.ui.api.EstimateState
import com.nortavo.neighborfavor.features.checkout.ui.api.EstimateStateMapper
import com.nortavo.neighborfavor.features.promo.api.ResolvePromoSelectionUseCase
import com.nortavo.neighborfavor.features.promo.api.ShowPromoPickerCellUseCase
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin
import kotlinx.collections.immutable.toImmutableList
import java.util.concurrent.CancellationException

class EstimateStateMapperImpl(
    private val showPromoPickerUseCase: ShowPromoPickerCellUseCase,
    private val promoPickerConfigUseCase: PromoPickerConfigUseCase,
    private val resolvePromoSelectionUseCase: ResolvePromoSelectionUseCase,
) : EstimateStateMapper {

    /**
     * Returns the plain base state when the config lookup fails, the picker is off, or no
     * promotion is left after NONE is filtered out; only then is there no picker cell.
     */
    override suspend operator fun invoke(
        estimate: Estimate,
        promoSelectedState: PromoSelectedState?,
    ): EstimateState.Data {
        // A failed config lookup counts as the picker being disabled; cancellation still propagates.
        val promoPickerConfig: Result<Boolean> = try {
            Result.success(promoPickerConfigUseCase().isPromoPickerEnabled)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A failed lookup becomes false here, so config errors behave exactly like a disabled
        // picker.
        val isPromoPickerEnabled = promoPickerConfig.getOrDefault(false)
        val baseState = estimate.toState()
        // Example: an estimate whose only promotion is NONE has an empty map after toState, so
        // this branch is skipped even with the picker enabled.
        return if (isPromoPickerEnabled && baseState.promotionOptions.isNotEmpty()) {
            mapState(baseState, promoSelectedState, isPromoPickerEnabled)
        } else {
            baseState
        }
    }

    /**
     * Resolves the selected promotion from [promoSelectedState], rewrites
     * [EstimateState.Data.estimateItems] to the matching option's items, and attaches the
     * promo picker cell.
     */
    private suspend fun mapState(
        base: EstimateState.Data,
        promoSelectedState: PromoSelectedState?,
        isPromoPickerEnabled: Boolean,
    ): EstimateState.Data {
        // The candidates passed to the resolver are the map's keys in the map's own iteration
        // order.
        val promotions = base.promotionOptions.keys.toImmutableList()
        val promotionId =
            resolvePromoSelectionUseCase(
                selectedPromotionId = promoSelectedState?.selectedPromotionId,
                defaultPromotionId = promoSelectedState?.defaultPromotionId,
                promotions = promotions,
                origin = PromoPickerOrigin.CHECKOUT,
            )
        // Selection runs before the cell is built, so the cell receives promotions whose selected
        // flags already match the resolved id.
        return applyPromotionSelection(base, promotionId)
            .attachPromoPickerCell(isPromoPickerEnabled)
    }

    /**
     * Rewrites [EstimateState.Data.estimateItems] to the [EstimateItem] list associated with
     * [resolvedPromotionId] in [EstimateState.Data.promotionOptions]. Also updates
     * [Promotion.selected] flags to match the resolved promotion. Returns [base] unchanged with a
     * warning log if the promotion is not found or has no items.
     */
    private fun applyPromotionSelection(
        base: EstimateState.Data,
        resolvedPromotionId: String?,
    ): EstimateState.Data {
        // Indexes by id; a null or unknown resolved id gives null and the base state is returned
        // with a warning.
        val selectedPromotion = base.promotionOptions.keys.associateBy { it.id }[resolvedPromotionId]
        val selectedItems = selectedPromotion?.let { base.promotionOptions[it] }
        if (selectedPromotion == null || selectedItems == null) {
            val reason =
                if (selectedPromotion == null) "Resolved promotionId '$resolvedPromotionId' not found in promotionOptions"
                else "No EstimateItems found for promotionId '$resolvedPromotionId'"
            Madera.w("EstimateStateMapper", "$reason: returning unmodified state")
            return base
        }
        // Only promotions whose flag is wrong are copied. With A selected and B resolved, A is
        // copied as unselected and B as selected.
        val updatedPromotionOptions = base.promotionOptions.mapKeys { (promotion) ->
            val shouldSelect = promotion.id == resolvedPromotionId
            if (promotion.selected != shouldSelect) promotion.copy(selected = shouldSelect) else promotion
        }
        return base.copy(
            estimateItems = selectedItems,
            subtotal = selectedItems.find { it.id == "estimated-subtotal" },
            promotionOptions = updatedPromotionOptions,
            selectedPromotionId = resolvedPromotionId,
        )
    }

    /**
     * Asks the use case for the promo picker cell state and sets it on
     * [EstimateState.Data.promoPickerCellState].
     */
    private suspend fun EstimateState.Data.attachPromoPickerCell(isPromoPickerEnabled: Boolean): EstimateState.Data {
        // Reads the already updated promotionOptions, so the use case sees the post-selection
        // flags.
        val promotions = promotionOptions.keys.toImmutableList()
        val cell = showPromoPickerUseCase(
            origin = PromoPickerOrigin.CHECKOUT,
            promotions = promotions,
            isPromoPickerEnabled = isPromoPickerEnabled,
        )
        return copy(promoPickerCellState = cell)
    }

    /**
     * Dropping the NONE entry here keeps it out of the emptiness check, the resolver and the
     * picker cell.
     */
    private fun Estimate.toState(): EstimateState.Data = EstimateState.Data(
        id = id,
        estimateItems = estimateItems,
        subtotal = subtotal,
        disclaimer = disclaimer,
        tippingContent = tippingContent,
        promotionOptions =
            promotionOptions.filterKeys { it.id != PromoType.NONE.type },
        showPunchCard = showPunchCard,
        punchCardTitle = punchCardTitle,
        punchCardSubtitle = punchCardSubtitle,
    )
}
