/*
 * Pays a favor for whichever user is signed in by turning the session source into a Flow and
 * mapping each session to a payment result. Only the latest session counts: mapLatest cancels an
 * unfinished payment when a newer session arrives. The catch step turns any thrown failure, from
 * the session stream or from the payment call, into one error result, and the flow then completes.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl.usecases

import com.nortavo.neighborfavor.data.favor.api.network.FavorResponse
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.features.cwe.data.api.FavorTrackingRepository
import com.nortavo.neighborfavor.features.cwe.data.api.models.CwePayException
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.PayFavorUseCase
import com.nortavo.neighborfavor.tools.rx.asFlow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.mapLatest

internal class PayFavorUseCaseImpl(
    private val favorTrackingRepository: FavorTrackingRepository,
    private val sessionRepository: SessionRepository,
) : PayFavorUseCase {
    override fun invoke(favorId: String): Flow<DataResult<FavorResponse>> =
        sessionRepository.getSession().asFlow()
            .mapLatest {
                // pay the favor as the signed-in user
                 val result = it.user?.let { user ->
                    favorTrackingRepository.payFavor(
                        favorId = favorId,
                        customerId = user.customerId
                    )
                } ?: DataResult.Error(CwePayException("User session is null"))
				result
            }.catch { e ->
                emit(DataResult.Error(e))
            }
}
