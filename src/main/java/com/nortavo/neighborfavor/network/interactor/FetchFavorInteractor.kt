package com.nortavo.neighborfavor.network.interactor

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.FinancialDetails
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.help.data.api.HelpRepository
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicDetails
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository
import rx.Observable
import rx.Single

/**
 * Pass-through: favor and financial data come from LegacyFavorRepository, help-topic details from
 * HelpRepository.
 */
class FetchFavorInteractor(
    private val favorRepository: LegacyFavorRepository,
    private val helpRepository: HelpRepository,
) {
    fun fetchFavor(favorId: String): Observable<FavorDto> {
        return favorRepository.fetchFavor(favorId)
    }

    fun getFinancialDetails(favorId: String): Single<FinancialDetails> {
        return favorRepository.financialDetails(favorId)
    }

    /**
     * Suspends, unlike the Rx-based calls above; the result comes wrapped in DataResult.
     */
    suspend fun getFavorDetails(favorId: String): DataResult<HelpTopicDetails?> {
        return helpRepository.getFavorDetails(favorId)
    }

}
