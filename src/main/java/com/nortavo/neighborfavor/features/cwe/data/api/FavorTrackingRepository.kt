/*
 * Declares the suspend calls behind favor tracking, and each returns its result wrapped in
 * DataResult. Most calls are keyed by favorId, card lookup takes only customerId, and payment
 * takes both.
 */
package com.nortavo.neighborfavor.features.cwe.data.api

import com.nortavo.neighborfavor.data.card.api.models.CardsResponse
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.FinancialDetails
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactResponse
import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.data.tip.api.Tipping
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CtaItemDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SectionsDto

interface FavorTrackingRepository {

    /**
     * Needs both the favor id and the customer id, and returns a FavorResponse rather than a
     * FavorDto.
     */
    suspend fun payFavor(favorId: String, customerId: String): DataResult<FavorResponse>

    suspend fun getFavor(favorId: String): DataResult<FavorDto>

    suspend fun getFavorSections(favorId: String): DataResult<SectionsDto>

    suspend fun getFavorInlineReceipt(favorId: String): DataResult<OrderSummary>

    /**
     * Keyed by customer rather than favor, unlike the other calls.
     */
    suspend fun getCards(customerId: String): DataResult<CardsResponse>

    suspend fun getFavorCtas(favorId: String): DataResult<List<CtaItemDto>>

    suspend fun getFavorExtraTip(favorId: String): DataResult<Tipping>

    /**
     * The amount is a plain Int whose unit is left to implementations, and the updated favor comes
     * back as a FavorDto.
     */
    suspend fun updateTip(favorId: String, amount: Int): DataResult<FavorDto>

    suspend fun getFinancialDetails(favorId: String): DataResult<FinancialDetails>
    suspend fun getRunnerContact(favorId: String): DataResult<ContactResponse>
}
