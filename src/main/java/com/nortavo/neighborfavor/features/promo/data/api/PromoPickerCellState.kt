/*
 * Models a promo picker cell as a closed set of states. Each state carries an origin and a list of
 * promotion options. Disabled has no origin and no options. AppliedPromo adds display strings, a
 * promo type, and optional progress and action styling. AppliedPromo overrides promotionOptions,
 * so callers read its own value.
 */
package com.nortavo.neighborfavor.features.promo.data.api

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.data.promo.api.PromoType
import com.nortavo.neighborfavor.data.promo.api.Promotion
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

sealed class PromoPickerCellState(
    private val origin: PromoPickerOrigin,
    open val promotionOptions: ImmutableList<Promotion>,
    private val availableCount: Int? = null
) {
    /**
     * Singleton for a cell that cannot be used: its origin is NONE and its option list is empty.
     */
    data object Disabled : PromoPickerCellState(
        origin = PromoPickerOrigin.NONE,
        promotionOptions = persistentListOf()
    )

    // Carries no data of its own; every accessor throws.
    class PromosAvailable protected constructor() : PromoPickerCellState(
        origin = PromoPickerOrigin.NONE,
        promotionOptions = persistentListOf()
    ) {
        val availableCount: Int?
            get() = throw NullPointerException()

        val origin: PromoPickerOrigin
            get() = throw NullPointerException()

        val title: StringModel
            get() = throw NullPointerException()

        val type: PromoType
            get() = throw NullPointerException()
    }

    /**
     * Only origin and promotionOptions go to the base constructor. availableCount is kept on this
     * class alone, and type defaults to NONE when none is given.
     */
    data class AppliedPromo(
        val origin: PromoPickerOrigin,
        override val promotionOptions: ImmutableList<Promotion>,
        val availableCount: Int?,
        val status: StringModel?,
        val title: StringModel,
        val type: PromoType = PromoType.NONE,
        val progressState: ProgressState? = null,
        val actionIcon: ActionIcon? = null,
        val actionColor: ActionColor? = null
    ) : PromoPickerCellState(
        origin = origin,
        promotionOptions = promotionOptions
    )
}
