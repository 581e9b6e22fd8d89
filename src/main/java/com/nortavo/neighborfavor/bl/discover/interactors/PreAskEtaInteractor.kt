/*
 * Fetches pre-ask ETAs for merchants at the signed-in user's content location. It also keeps that
 * location's address for callers to read after the stream has emitted.
 */
package com.nortavo.neighborfavor.bl.discover.interactors

import androidx.annotation.CheckResult
import com.nortavo.neighborfavor.data.address.api.models.UnqualifiedAddress
import com.nortavo.neighborfavor.data.merchant.api.MerchantRepository
import com.nortavo.neighborfavor.data.services.eta.api.PreAskEtaDto
import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider
import com.nortavo.neighborfavor.io.repositories.session.LocationProvider

import rx.Observable

open class PreAskEtaInteractor(
    private val merchantRepository: MerchantRepository,
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val locationProvider: LocationProvider,
) {

    /**
     * Set as a side effect each time a location is emitted, before the ETA request starts. It
     * stays null until a stream reaches that point, and it keeps the last address even if the ETA
     * fetch then fails.
     */
    var unqualifiedAddress: UnqualifiedAddress? = null
        private set

    @CheckResult
    fun getPreAskEta(
        merchantIds: String,
    ): Observable<List<PreAskEtaDto>> {
        return favorAuthKeyProvider.getKey()
            .concatMap { key ->
                return@concatMap when (key.isLoggedIn) {
                    true -> locationProvider.fetch(key, false)
                    // A signed-out key ends the stream with UnauthorizedException before any
                    // location or ETA request.
                    false -> Observable.error(UnauthorizedException())
                }
            }
            .concatMap { location ->
                unqualifiedAddress = location.contentAddress
                // merchantIds is passed on as one unchanged string.
                return@concatMap merchantRepository.fetchPreAskEta(
                    merchantIds, location.contentLat, location.contentLng,
                )
            }
    }

}
