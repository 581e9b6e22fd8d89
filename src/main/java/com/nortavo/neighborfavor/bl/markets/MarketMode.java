/*
 * Zone states of a market; only IN_ZONE makes ActiveMarket.isInZone true.
 */
package com.nortavo.neighborfavor.bl.markets;

public enum MarketMode {
    IN_ZONE,
    NEAR_ZONE,
    OUT_OF_ZONE
}
