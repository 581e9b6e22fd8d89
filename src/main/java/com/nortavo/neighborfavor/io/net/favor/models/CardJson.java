/*
 * Gson model of a payment card as sent by the server, with each field bound to its JSON key by
 * @SerializedName.
 */
package com.nortavo.neighborfavor.io.net.favor.models;

import com.google.gson.annotations.SerializedName;

public class CardJson {
    @SerializedName("id")
    public String id;

    @SerializedName("type")
    public String type;

    @SerializedName("label")
    public String label;

    @SerializedName("last4")
    public String last4;

    /**
     * The server sends the default flag as a number, and isDefault treats only 1 as true.
     */
    @SerializedName("default")
    public int default_card;

    @SerializedName("expiration_month")
    public String expiration_month;
    @SerializedName("expiration_year")
    public String expiration_year;

    @SerializedName("customer_id")
    public String customer_id;

    @SerializedName("postcode")
    public String zipCode;

    public String street;

    @SerializedName("formatted_last_four_digits")
    public String formattedLastFourDigits;

    public boolean isDefault() {
        return default_card == 1;
    }
}
