/*
 * Declares a use case that chooses a promotion id from the selected id, a default id, the
 * available promotions and the picker origin. Its result may be null.
 */
package com.nortavo.neighborfavor.features.promo.api

import com.nortavo.neighborfavor.data.promo.api.Promotion
import com.nortavo.neighborfavor.features.promo.data.api.PromoPickerOrigin

import kotlinx.collections.immutable.ImmutableList

interface ResolvePromoSelectionUseCase {
  operator fun invoke(
    selectedPromotionId: String?,
    defaultPromotionId: String?,
    promotions: ImmutableList<Promotion>,
    origin: PromoPickerOrigin
  ): String?
}
