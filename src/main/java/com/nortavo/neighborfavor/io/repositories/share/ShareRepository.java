/*
 * Fetches a share by id through CustomerService and reduces the response to its standard referral,
 * returning the result as an RxJava Observable. The repository holds no state beyond the injected
 * service.
 */
package com.nortavo.neighborfavor.io.repositories.share;

import com.nortavo.neighborfavor.io.net.favor.models.Referral;
import com.nortavo.neighborfavor.io.net.favor.responses.ReferralCampaignsResponse;
import com.nortavo.neighborfavor.network.service.CustomerService;

import rx.Observable;

public class ShareRepository {

    private CustomerService customerService;

    public ShareRepository(CustomerService customerService) {
        this.customerService = customerService;
    }

    /**
     * Each emitted ReferralCampaignsResponse is mapped through getStandardReferral(), and errors
     * from fetchShare reach the subscriber unchanged because map does not intercept them.
     */
    public Observable<Referral> fetch(String shareId) {
        return customerService.fetchShare(shareId)
                .map(ReferralCampaignsResponse::getStandardReferral);
    }
}
