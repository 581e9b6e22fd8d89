/*
 * Stores an acknowledgement time with a market id and tells whether it is within the 30-minute
 * ACK_TIMEOUT.
 */
package com.nortavo.neighborfavor.io.net.favor.providers;

import java.util.Date;

public class PrimetimeAck {

    // 30 mins == 30 * 60 * 1000 = 1_800_000 ms
    private static final long ACK_TIMEOUT = 1_800_000;
    private Date acknowledgedAt;
    private String marketId;

    public PrimetimeAck(Date acknowledgedAt, String marketId) {
        this.acknowledgedAt = acknowledgedAt;
        this.marketId = marketId;
    }

    public boolean isAcknowledged() {
        long now = new Date().getTime();
        // An acknowledgement 29 minutes old gives a diff of 1_740_000, under the limit, so the
        // result is true; at exactly 30 minutes the result is false.
        long diff = now - acknowledgedAt.getTime();
        return diff < ACK_TIMEOUT;
    }
}
