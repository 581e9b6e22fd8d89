/*
 * Gson target that pairs the campaign with the balance from one reply; the "balances" key is read
 * into a single Balance. The warnings list is searched for the entry whose id is "campaign",
 * ignoring case, to report that a promo code was applied.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;
import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.Campaign;
import com.nortavo.neighborfavor.network.service.response.Balance;

import java.util.List;

public class CampaignAndBalancesResponse {
  @SerializedName("campaign")
  private Campaign campaign;

  @SerializedName("balances")
  private Balance balance;

  public List<Warning> warnings;

  public Campaign getCampaign() {
    return campaign;
  }

  public Balance getBalance() {
    return balance;
  }

  public Warning getPromoCodeAppliedWarning() {

    // A null or empty list returns null without searching, and the first matching entry wins.
    if ( warnings != null && warnings.size() > 0 ) {
      return Iterables.tryFind(warnings, new Predicate<Warning>() {
        @Override
        public boolean apply(final Warning warning) {
          return "campaign".equalsIgnoreCase(warning.getId());
        }
      }).orNull();
    } else {
      return null;
    }
  }
}
