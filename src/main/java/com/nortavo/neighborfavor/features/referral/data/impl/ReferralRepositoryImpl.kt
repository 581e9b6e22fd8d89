/*
 * Fetches the referral campaign for the signed-in user. It reads the first session state from the
 * session flow, requires that state to be authenticated, calls the referral service with that
 * user's id, and returns only the standard referral from the response.
 */
package com.nortavo.neighborfavor.features.referral.data.impl

import com.brivodor.delivery.shared.infra.authentication.api.SessionState
import com.brivodor.delivery.shared.infra.authentication.api.UserSessionProvider
import com.nortavo.neighborfavor.features.referral.data.api.ReferralDto
import com.nortavo.neighborfavor.features.referral.data.api.ReferralRepository
import com.nortavo.neighborfavor.tools.exceptions.UnauthorizedException
import kotlinx.coroutines.flow.firstOrNull

class ReferralRepositoryImpl(
    private val referralService: ReferralService,
    private val userSessionProvider: UserSessionProvider,
) : ReferralRepository {

    override suspend fun fetchReferralCampaign(): ReferralDto? {
        // Only an authenticated session has a user id to fetch the campaign for.
        val sessionState = userSessionProvider.session.firstOrNull()
        // If the flow ends without emitting, firstOrNull gives null. A null state or any
        // non-authenticated state throws UnauthorizedException before any request is made.
        val authenticated = sessionState as? SessionState.Authenticated
            ?: throw UnauthorizedException()
        val userId: String = authenticated.user.userId

        val response = referralService.fetchReferralCampaign(customerId = userId)
        return response.standardReferral
    }
}
