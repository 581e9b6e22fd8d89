/*
 * Exposes a single read-only url string parsed from the JSON key "url".
 */
package com.nortavo.neighborfavor.io.net.favor.models;

import com.google.gson.annotations.SerializedName;

public class Icon {
    @SerializedName("url")
    private String url;

    public String getUrl() {
        return url;
    }
}
