/*
 * Fronts the legacy favor repository for rating and cancellation calls. Only cancellation first
 * requires an authenticated session. Rating details and rating go straight to the repository.
 */
package com.nortavo.neighborfavor.bl.favors

import androidx.annotation.CheckResult
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.io.net.favor.models.favor.FavorCancelationDeleteRequestBody
import com.nortavo.neighborfavor.io.repositories.favor.LegacyFavorRepository
import com.nortavo.neighborfavor.network.request.RatingRequest
import com.nortavo.neighborfavor.network.response.RatingScaleResponse

import rx.Observable
import rx.Single

class FavorManager(
    private val sessionRepository: SessionRepository,
    private val favorRepository: LegacyFavorRepository,
) {

    @CheckResult
    fun getRatingDetails(): Single<RatingScaleResponse> = favorRepository.getRatingDetails()

    /**
     * The cancel request starts only after getAuthenticatedSessionStateOrError emits. If that call
     * errors, the repository is never called. The emitted session value itself is not used.
     */
    @CheckResult
    fun cancelFavorWithReason(
        favorId: String, description: String, comments: String?, reasonId: Int,
        requestBody: FavorCancelationDeleteRequestBody?
    ): Observable<FavorDto> =
        sessionRepository.getAuthenticatedSessionStateOrError()
            .concatMap { favorRepository.cancelFavorWithReason(favorId, description, comments, reasonId, requestBody) }

    /**
     * Unlike cancelFavorWithReason, this makes no session check, and its result is typed Any.
     */
    @CheckResult
    fun rateFavor(favorId: String, body: RatingRequest): Single<Any> = favorRepository.rateFavor(favorId, body)

}
