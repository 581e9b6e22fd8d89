/*
 * Defines the six fixed merchant status values as enum constants.
 */
package com.nortavo.neighborfavor.io.net.favor.models.merchants

enum class MerchantStatuses{
    GOOD_TO_GO,
    TEMP_CLOSED,
    PERMANENTLY_CLOSED,
    NO_FAVOR,
    NO_TO_GO,
    CASH_ONLY
}
