/*
 * Holds one message string bound to the JSON "message" field, exposed through a getter only.
 */
package com.nortavo.neighborfavor.io.net.favor;

import com.google.gson.annotations.SerializedName;

public class FavorResponse {

    @SerializedName("message")
    private String message;

    public FavorResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
