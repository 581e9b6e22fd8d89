/*
 * Gson model of an experiment variation, holding its id string and a payload whose type T the
 * caller picks, for example AbTestPayload in ABRepository.
 */
package com.nortavo.neighborfavor.io.ab;

import com.google.gson.annotations.SerializedName;

public class Variation<T> {

    @SerializedName("id")
    private String variationId;

    @SerializedName("payload")
    private T payload;


    public String getVariationId() {
        return variationId;
    }

    public T getPayload() {
        return payload;
    }
}
