/*
 * Gson target that reads only the "standard" object into a Referral; Gson ignores all other keys.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.io.net.favor.models.Referral;

public class ReferralCampaignsResponse {
  @SerializedName("standard")
  Referral standardReferral;

  public Referral getStandardReferral() {
    return standardReferral;
  }
}
