/*
 * Small loyalty helpers: renewal dates are formatted through DateUtils, and debug mode is always
 * reported as off.
 */
package com.nortavo.neighborfavor.feature.loyalty.usecase

import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyUtilUseCase
import com.nortavo.neighborfavor.utils.DateUtils

class LoyaltyUtilUseCaseImpl : LoyaltyUtilUseCase {
    /**
     * An empty date returns an empty string without reaching the formatter.
     */
    override fun formatRenewalDate(renewalDate: String): String = renewalDate.takeIf { it.isNotEmpty() }?.let { DateUtils.longDateFormatted(it) }.orEmpty()

    override fun isDebug(): Boolean = false
}
