/*
 * Gson model for a campaign whose cash value arrives as a JSON string. getUSDFormattedValue parses
 * that string into CashValue and formats its usd amount.
 */
package com.nortavo.neighborfavor.io.net.favor.models;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.nortavo.neighborfavor.utils.MoneyUtils;
import com.nortavo.neighborfavor.utils.StringUtils;

public class Campaign {

    @SerializedName("campaign_id")
    private String campaignId;

    @SerializedName("code")
    private String code;

    @SerializedName("title")
    private String title;

    @SerializedName("favor_cash_value_hash")
    private String favorCashValueHash;


    public String getUSDFormattedValue() {
        // Blank or whitespace-only text returns "". Otherwise a hash such as {"usd":500} gives usd
        // 500 to MoneyUtils, and an object without usd gives 0.
        if (!StringUtils.isEmptyOrWhiteSpace(favorCashValueHash)) {
            return MoneyUtils.getFormattedPriceNoSymbol(new Gson().fromJson(favorCashValueHash, CashValue.class).usd);
        } else {
            return "";
        }
    }

    public String getCode() {
        return code;
    }


    class CashValue {
        public int usd;
    }
}
