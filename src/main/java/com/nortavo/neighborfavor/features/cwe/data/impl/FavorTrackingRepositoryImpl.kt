/*
 * Turns each favor-tracking network call into a DataResult, so callers get Success or Error values
 * instead of exceptions. Each override delegates to favorTrackingService inside try/catch, wraps
 * the returned body in DataResult.Success and turns a caught Throwable into DataResult.Error.
 * getFavor and updateTip unwrap the favor field of the response. getFavorExtraTip converts its
 * body through tipResponseConverter, and updateTip first reads the session repository before
 * posting the tip. The class keeps no state of its own between calls.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl

import com.nortavo.neighborfavor.data.card.api.models.CardsResponse
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.FinancialDetails
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummary
import com.nortavo.neighborfavor.data.favor.api.models.OrderSummaryContext
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactResponse
import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.tip.api.ExtraTipResponse
import com.nortavo.neighborfavor.data.tip.api.TipResponseConverter
import com.nortavo.neighborfavor.data.tip.api.Tipping
import com.nortavo.neighborfavor.features.cwe.data.api.FavorTrackingRepository
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CtaItemDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SectionsDto
import java.util.concurrent.CancellationException

/**
 * All three collaborators are injected through the constructor; sessionRepository is read only by
 * updateTip, and tipResponseConverter only by the private map extension.
 */
internal class FavorTrackingRepositoryImpl(
    private val favorTrackingService: FavorTrackingService,
    private val tipResponseConverter: TipResponseConverter,
    private val sessionRepository: SessionRepository
) : FavorTrackingRepository {

    /**
     * Returns the service's SectionsDto unchanged; any failure, including an exception from the
     * service call, becomes DataResult.Error carrying that Throwable.
     */
    override suspend fun getFavorSections(
        favorId: String,
    ): DataResult<SectionsDto> {
        return try {
            val result = favorTrackingService.getFavorSections(favorId)
            DataResult.Success(result)
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }

    /**
     * Only the favor field of the service response reaches the caller; the rest of the response is
     * dropped.
     */
    override suspend fun getFavor(favorId: String): DataResult<FavorDto> {
        return try {
            val result = favorTrackingService.getFavorById(favorId)
            DataResult.Success(result.favor)
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }

    override suspend fun getFinancialDetails(favorId: String): DataResult<FinancialDetails> {
        return try {
            val result = favorTrackingService.getFavorFinancialSummary(favorId)
             DataResult.Success(result)
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }

    override suspend fun getCards(customerId: String): DataResult<CardsResponse> {
        return try {
            val result = favorTrackingService.getPaymentCards(customerId)
            DataResult.Success(result)
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }

    /**
     * Fixes the order summary context to the inline receipt value, so callers cannot request
     * another context through this method.
     */
    override suspend fun getFavorInlineReceipt(favorId: String): DataResult<OrderSummary> {
        return try {
            val result = favorTrackingService.getFavorOrderSummary(
                favorId = favorId,
                context = OrderSummaryContext.INLINE_RECEIPT.value
            )
            DataResult.Success(result)
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }

    override suspend fun getRunnerContact(favorId: String): DataResult<ContactResponse> {
        return try {
            val result = favorTrackingService.getFavorContact(favorId)
            DataResult.Success(result)
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }

    override suspend fun getFavorExtraTip(favorId: String): DataResult<Tipping> {
        return try {
            val result = favorTrackingService.getFavorExtraTip(favorId)
            DataResult.Success(result.map())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }

    override suspend fun updateTip(favorId: String, amount: Int): DataResult<FavorDto> {
        return try {
            // The session value is not used; the call matters only if it throws, in which case the
            // catch below returns Error and setTip is never sent.
            sessionRepository.getAuthenticatedSessionStateOrError().first()
            val result = favorTrackingService.setTip(
                favorId = favorId,
                amount = amount
            )
            // As in getFavor, only the favor from the setTip response is returned.
            DataResult.Success(result.favor)
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }

    override suspend fun getFavorCtas(favorId: String): DataResult<List<CtaItemDto>> {
        return try {
            val result = favorTrackingService.getFavorCallToActions(
                favorId = favorId
            )
            DataResult.Success(result)
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }

    /**
     * Passes both ids to the service and returns its FavorResponse unchanged, with no session read
     * before paying.
     */
    override suspend fun payFavor(
        favorId: String,
        customerId: String
    ): DataResult<FavorResponse> {
        return try {
            val result = favorTrackingService.payFavor(
                favorId = favorId,
                customerId = customerId
            )
            DataResult.Success(result)
        } catch (e: Throwable) {
            DataResult.Error(e)
        }
    }

    /**
     * Conversion goes through the injected TipResponseConverter. A throw here is caught
     * by getFavorExtraTip's handlers like a network failure.
     */
    private fun ExtraTipResponse.map(): Tipping = tipResponseConverter.convertExtraTip(this)
}
