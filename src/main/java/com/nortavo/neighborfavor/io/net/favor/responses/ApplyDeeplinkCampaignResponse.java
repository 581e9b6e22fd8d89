/*
 * Holds a message string. The private constructor leaves two sources: deserialization, or
 * alreadyApplied, which builds a fixed local message without any reply.
 */
package com.nortavo.neighborfavor.io.net.favor.responses;

import com.google.gson.annotations.SerializedName;

public class ApplyDeeplinkCampaignResponse {

  @SerializedName("message")
  private String message;

  private ApplyDeeplinkCampaignResponse(final String aMessage) {
    message = aMessage;
  }

  public String getMessage() {
    return message;
  }

  public static ApplyDeeplinkCampaignResponse alreadyApplied() {
    return new ApplyDeeplinkCampaignResponse("Campaign already applied");
  }
}
