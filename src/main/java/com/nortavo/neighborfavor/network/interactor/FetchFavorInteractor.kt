package com.nortavo.neighborfavor.network.interactor

import com.nortavo.neighborfavor.bl.favors.PrettyFavor
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.FinancialDetails
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.help.data.api.HelpRepository
import com.nortavo.neighborfavor.features.help.data.api.models.HelpTopicDetails
import com.nortavo.neighborfavor.io.net.favor.transformers.FavorToPrettyFavorTransformer
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository
import rx.Observable
import rx.Single

/**
 * Pass-through: favor and financial data come from LegacyFavorRepository, help-topic details from
 * HelpRepository; the legacy screens' favor is transformed by FavorToPrettyFavorTransformer.
 */
class FetchFavorInteractor(
    private val favorRepository: LegacyFavorRepository,
    private val helpRepository: HelpRepository,
    private val favorToPrettyFavorTransformer: FavorToPrettyFavorTransformer,
) {
    fun fetchFavor(favorId: String): Observable<FavorDto> {
        return favorRepository.fetchFavor(favorId)
    }

    /**
     * The favor as the legacy screens hold it; unlike the legacy FavorRepository's fetch, no
     * FavorUpdateEvent is posted for it.
     */
    fun fetchFavorNoUpdateEvent(favorId: String): Observable<PrettyFavor> {
        return favorRepository.fetchFavor(favorId).map { favorToPrettyFavorTransformer.transform(it) }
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
