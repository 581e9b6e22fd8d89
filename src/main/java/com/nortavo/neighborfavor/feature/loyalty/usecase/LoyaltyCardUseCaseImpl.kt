/*
 * Looks up the default card from CardManager's reactive fetch and reduces it to the last four
 * digits and card type the loyalty feature shows, suspending until the fetch completes.
 */
package com.nortavo.neighborfavor.feature.loyalty.usecase

import com.nortavo.neighborfavor.bl.session.CardManager
import com.nortavo.neighborfavor.features.loyalty.data.api.LoyaltyCardUseCase
import com.nortavo.neighborfavor.features.loyalty.data.api.models.LoyaltyCardInfo
import com.nortavo.neighborfavor.tools.rx.asFlow
import kotlinx.coroutines.flow.singleOrNull

class LoyaltyCardUseCaseImpl constructor(
    private val cardManager: CardManager,
) : LoyaltyCardUseCase {
    override suspend fun getCardInfo(): LoyaltyCardInfo? {
        // Yields null when the fetch emits nothing, emits more than one list, or has no default
        // card; a default card missing either field throws IllegalArgumentException.
        return cardManager.fetchCards()
            .asFlow()
            .singleOrNull()
            ?.firstOrNull { it.isDefault }
            ?.let { defaultCard ->
                LoyaltyCardInfo(
                    lastFour = requireNotNull(defaultCard.lastFour),
                    cardType = requireNotNull(defaultCard.cardTypeAsPrettyString)
                )
            }
    }
}
