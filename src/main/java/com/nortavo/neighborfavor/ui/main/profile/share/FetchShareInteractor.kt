/*
 * Fetches the current user's referral data: it reads the auth key and, only when that key reports
 * a logged-in user, asks ShareRepository for that user's id; otherwise it emits
 * UnauthorizedException.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

import com.nortavo.neighborfavor.exceptions.UnauthorizedException
import com.nortavo.neighborfavor.features.referral.data.api.ReferralDto
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider

import rx.Observable

@Deprecated("")
class FetchShareInteractor(
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val shareRepository: ShareRepository,
) {
    @Deprecated("")
    fun legacyFetchShare(): Observable<ReferralDto> {
        // concatMap handles each emitted key in order, so if the key stream emits more than once,
        // the fetches run one after another.
        return favorAuthKeyProvider.getKey().concatMap { authKey ->
            if (!authKey.isLoggedIn) {
                Observable.error(UnauthorizedException())
            } else {
                // requireNotNull throws if a logged-in key has no userId, and the error then
                // reaches subscribers.
                shareRepository.legacyFetch(requireNotNull(authKey.userId))
            }
        }
    }
}
