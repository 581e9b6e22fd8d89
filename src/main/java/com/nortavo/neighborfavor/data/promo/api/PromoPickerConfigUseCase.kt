/*
 * Contract for a suspending call that returns the current PromoPickerConfig.
 */
package com.nortavo.neighborfavor.data.promo.api

interface PromoPickerConfigUseCase {
  suspend operator fun invoke(): PromoPickerConfig
}
