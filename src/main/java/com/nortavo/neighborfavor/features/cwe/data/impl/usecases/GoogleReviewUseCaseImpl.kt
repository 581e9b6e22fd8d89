/*
 * Derives two flags for a Google review prompt from the first page of at most four non-cancelled
 * favors. One flag is whether the user has exactly one favor in total. The other is whether at
 * least three of those favors carry a five-star rating. Fetch failures are logged and swallowed.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl.usecases

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.data.favor.api.FavorRepository
import com.nortavo.neighborfavor.features.cwe.data.api.usecases.GoogleReviewUseCase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

public class GoogleReviewUseCaseImpl(
    private val favorRepository: FavorRepository
) : GoogleReviewUseCase {

    override fun invoke(): Flow<Pair<Boolean, Boolean>> {
        return favorRepository.fetchPaginatedFavors(
            page = 1,
            pageSize = 4,
            includeCancelled = false
        ).catch {
            // catch only logs and emits nothing, so on failure the flow completes without any pair
            // reaching the collector.
            Madera.e(
                tag = TAG,
                message = "Failed to fetch favors for the Google Review request check",
                throwable = it
            )
        }
            .map {
                val favors = it.first
                val meta = it.second
                val ratings = favors.mapNotNull {
                    // A non-null type other than "legacy" selects rating. A null or "legacy" type
                    // falls back to runnerRating. Favors whose chosen value is null are dropped by
                    // mapNotNull.
                    val isRatedUsingNewSystem =
                        it.ratings?.type != null && it.ratings?.type != "legacy"
                    if (isRatedUsingNewSystem) it.ratings?.rating else it.ratings?.runnerRating
                }

                // meta.total reflects all matching favors, not just this page. A total of 1 marks
                // the first ordered favor.
                val isFirstFavorOrdered = meta.total == 1
                // Only this page of up to four favors is checked. For example, ratings 5, 5, 4, 5
                // give a count of 3 and yield true.
                val hasThreeFiveStars = ratings.count { it.equals(5) } >= 3

                isFirstFavorOrdered to hasThreeFiveStars
            }
    }

    private companion object {
        private const val TAG = "GoogleReviewUseCaseImpl"
    }
}
