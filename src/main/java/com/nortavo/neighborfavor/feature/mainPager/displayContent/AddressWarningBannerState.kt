/*
 * Describes which address warning banner to show. NoAlert carries no text, while each alert
 * variant requires warning text and allows an optional bold string, so callers can read both
 * properties through the base type.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

sealed class AddressWarningBannerState {
  abstract val warningText: StringModel?
  abstract val boldText: String?

  data object NoAlert : AddressWarningBannerState() {
    override val warningText: StringModel? = null
    override val boldText: String? = null
  }

  data class CurrentLocationAlert(
    override val warningText: StringModel,
    override val boldText: String?,
  ) : AddressWarningBannerState()

  data class UnqualifiedAddressAlert(
    override val warningText: StringModel,
    override val boldText: String?,
  ) : AddressWarningBannerState()

  data class FarAwayAddressAlert(
    override val warningText: StringModel,
    override val boldText: String?,
  ) : AddressWarningBannerState()
}
