/*
 * Loads share data for a customer id from CustomerService and keeps only its standardReferral
 * field, so callers get a ReferralDto rather than the whole response.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

import com.nortavo.neighborfavor.features.referral.data.api.ReferralDto
import com.nortavo.neighborfavor.network.service.CustomerService

import rx.Observable

@Deprecated("")
class ShareRepository(private val customerService: CustomerService) {
    @Deprecated("")
    fun legacyFetch(customerId: String): Observable<ReferralDto> {
        return customerService.legacyFetchShare(customerId).map { it.standardReferral }
    }
}
