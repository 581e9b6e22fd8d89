/*
 * Describes one fee: a cost with a lower and an upper limit, read from the JSON keys cost,
 * lower_limit and upper_limit.
 */
package com.nortavo.neighborfavor.io.net.favor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeeJson {

    public Integer getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(Integer upperLimit) {
        this.upperLimit = upperLimit;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public Integer getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(Integer lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    /**
     * The fields are boxed Integers, so a key missing from the JSON makes its getter return null.
     * Unboxing that null into an int would throw.
     */
    @SerializedName("cost")
    @Expose
    private Integer cost;

    @SerializedName("upper_limit")
    @Expose
    private Integer upperLimit;

    @SerializedName("lower_limit")
    @Expose
    private Integer lowerLimit;
}
