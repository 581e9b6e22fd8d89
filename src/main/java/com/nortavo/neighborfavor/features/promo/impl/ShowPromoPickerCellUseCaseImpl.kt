/*
 * Turns a feature flag and a list of promotions into the state of the promo picker cell. When the
 * flag is on, invoke takes the first selected promotion and hands it to the incentive builder or
 * the discount builder; any other case gives Disabled. Both builders receive the origin, the full
 * option list and a count from getAvailableCount. The MENU origin changes the progress bar and the
 * action color in both builders.
 */
package com.nortavo.neighborfavor.features.promo.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.features.promo.api.ShowPromoPickerCellUseCase
import com.nortavo.neighborfavor.features.promo.data.api.ActionColor
import com.nortavo.neighborfavor.features.promo.data.api.ProgressState
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerCellState
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin
import kotlinx.collections.immutable.ImmutableList

class ShowPromoPickerCellUseCaseImpl : ShowPromoPickerCellUseCase {
    override suspend fun invoke(
        origin: PromoPickerOrigin,
        promotions: ImmutableList<Promotion>,
        isPromoPickerEnabled: Boolean,
    ): PromoPickerCellState {
        // When the picker is off, the promotions are never inspected; only the origin is logged.
        if (isPromoPickerEnabled) {
            // Only the first selected entry counts; if none is selected this is null and the when
            // below falls through to Disabled.
            val selectedPromo = promotions.firstOrNull { it.selected }
            val availableCount = promotions.getAvailableCount()
            Madera.i(
                TAG,
                "Incentive status: ${selectedPromo?.type?.type} in ${origin.tag}",
            )
            // Any type other than INCENTIVE or DISCOUNT, including no selection at all, yields
            // Disabled; inside the two branches selectedPromo is smart-cast to non-null because
            // its type matched.
            return when (selectedPromo?.type) {
                PromoType.INCENTIVE -> {
                    selectedPromo.buildIncentivePromo(origin, promotions, availableCount)
                }

                PromoType.DISCOUNT -> {
                    selectedPromo.buildDiscountPromo(origin, promotions, availableCount)
                }

                else -> {
                    PromoPickerCellState.Disabled
                }
            }
        } else {
            Madera.i(
                TAG,
                "Promo picker not shown in ${origin.tag}",
            )
            return PromoPickerCellState.Disabled
        }
    }

    /**
     * Uses the short title. A missing movPercentage draws a full bar (1f). There is no action
     * color at MENU; elsewhere the color depends on movPercentage through incentiveActionColor.
     */
    private fun Promotion.buildIncentivePromo(
        origin: PromoPickerOrigin,
        promotions: ImmutableList<Promotion>,
        availableCount: Int?,
    ): PromoPickerCellState.AppliedPromo =
        PromoPickerCellState.AppliedPromo(
            origin = origin,
            promotionOptions = promotions,
            availableCount = availableCount,
            status = action?.let { stringModel(it) },
            title = stringModel(this.shortTitle),
            type = PromoType.INCENTIVE,
            progressState =
                movPercentage?.let { movPct ->
                    ProgressState(movPct)
                } ?: ProgressState(1f),
            actionColor =
                when (origin) {
                    PromoPickerOrigin.MENU -> null
                    else -> this.movPercentage.incentiveActionColor()
                },
        )

    /**
     * Green only for a real, nonzero percentage: 0.4f gives GREEN, while both 0f and null give no
     * color.
     */
    private fun Float?.incentiveActionColor(): ActionColor? =
        when (this) {
            0f -> {
                null
            }

            null -> {
                null
            }

            else -> {
                ActionColor.GREEN
            }
        }

    /**
     * Unlike the incentive cell, a blank action becomes no status and the full title is used. Only
     * MENU gets a progress bar, and it is full; every other origin gets no bar and a green action.
     */
    private fun Promotion.buildDiscountPromo(
        origin: PromoPickerOrigin,
        promotions: ImmutableList<Promotion>,
        availableCount: Int?,
    ): PromoPickerCellState.AppliedPromo =
        PromoPickerCellState.AppliedPromo(
            origin = origin,
            promotionOptions = promotions,
            availableCount = availableCount,
            status = action?.let { desc ->
                desc.ifBlank { null }?.let { stringModel(it) }
            },
            title = stringModel(this.title),
            type = PromoType.DISCOUNT,
            progressState =
                when (origin) {
                    PromoPickerOrigin.MENU -> ProgressState(1f)
                    else -> null
                },
            actionColor =
                when (origin) {
                    PromoPickerOrigin.MENU -> null
                    else -> ActionColor.GREEN
                },
        )

    // Number of real (non-NONE) promotions on offer, or null when there is nothing to pick from.
    private fun ImmutableList<Promotion>.getAvailableCount(): Int? {
        // Looked up again here instead of being passed in, and used only for the single-option
        // case.
        val selectedPromotion = firstOrNull { it.selected }
        val filteredList =
            this.filter {
                // Entries whose id equals the NONE type string are left out of the count.
                it.id != PromoType.NONE.type
            }
        // Example: ids [NONE, A, B] give 2; [NONE, A] with NONE selected give 1; [NONE, A] with A
        // selected, or an empty list, give null.
        return when {
            filteredList.size > 1 -> filteredList.size
            filteredList.size == 1 && selectedPromotion?.id == PromoType.NONE.type -> 1
            else -> null
        }
    }

    companion object {
        /**
         * Tag passed to Madera.i for both log lines in invoke.
         */
        private const val TAG: String = "ShowPromoPickerCellUseCase"
    }
}
