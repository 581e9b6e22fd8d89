/*
 * Links a partner account by passing the link token straight to the Retrofit service, with no
 * mapping or error handling added.
 */
package com.nortavo.neighborfavor.features.loyalty.data.impl

import com.nortavo.neighborfavor.features.loyalty.data.api.HebPartnerLinkAccountRepository

class HebPartnerLinkAccountRepositoryImpl(
    private val hebPartnerLinkAccountService: HebPartnerLinkAccountService
): HebPartnerLinkAccountRepository {
    override suspend fun linkAccount(linkToken: String) {
        hebPartnerLinkAccountService.linkAccounts(linkToken)
    }
}
