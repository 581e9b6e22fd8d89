/*
 * Wraps the customer service and the public favor API as Rx observables for reading a customer's
 * balance items and for submitting or checking campaign codes. Each method returns the service
 * observable with at most one mapping step, so a request runs only when subscribed and errors pass
 * through unchanged.
 */
package com.nortavo.neighborfavor.io.repositories;

import com.nortavo.neighborfavor.io.net.favor.PublicFavorApi;
import com.nortavo.neighborfavor.io.net.favor.models.Campaign;
import com.nortavo.neighborfavor.io.net.favor.responses.CampaignAndBalancesResponse;
import com.nortavo.neighborfavor.network.service.CustomerService;
import com.nortavo.neighborfavor.network.service.response.Balance;
import com.nortavo.neighborfavor.network.service.response.BalanceItem;
import com.nortavo.neighborfavor.network.service.response.BalanceResponse;
import com.nortavo.neighborfavor.ui.base.FavorRx;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class CodeRepository {

    private final CustomerService customerService;
    private final PublicFavorApi publicFavorApi;

    public CodeRepository(CustomerService customerService, PublicFavorApi publicFavorApi) {
        this.customerService = customerService;
        this.publicFavorApi = publicFavorApi;
    }

    public Observable<List<BalanceItem>> fetch(String customerId) {
        return customerService.getCustomerBalance(customerId)
            .map(BalanceResponse::getBalanceJsons)
            .map(balance -> {
                List<BalanceItem> items = new ArrayList<>();

                for (Balance b : balance){
                    List<BalanceItem> balanceItems = b.getBalanceItems();
                    if(balanceItems != null)
                        items.addAll(balanceItems);
                }

                return items;
            });
    }

    public Observable<Void> submitCode(String customerId, String code){
        // The service takes the code before the customer id, the reverse of this method's
        // parameters; addCode makes the same call but keeps the CampaignAndBalancesResponse.
        return customerService.submitCampaignCode(code, customerId)
            .map(FavorRx.mapToVoid());
    }

    public Observable<CampaignAndBalancesResponse> addCode(String customerId, String code){
        return customerService.submitCampaignCode(code, customerId);
    }

    public Observable<List<Campaign>> validateCampaign(String code){
        return publicFavorApi.validateCampaignCode(code);
    }
}
