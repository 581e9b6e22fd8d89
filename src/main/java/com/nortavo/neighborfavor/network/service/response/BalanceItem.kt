/*
 * Gson model of one balance entry; its expires_at text is parsed into a short display date.
 * expiresAtLong parses the text, expiresAtDateTime keeps only positive results, and
 * formattedExpiresAt formats them or returns "Never".
 */
package com.nortavo.neighborfavor.network.service.response

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.model.BalanceType
import com.nortavo.neighborfavor.utils.FavorLog
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatterBuilder

data class BalanceItem(
        @SerializedName("id")
        val id: String,
        @SerializedName("customer_id")
        val customerId: String,
        @SerializedName("deposit_type")
        val depositType: String,
        @SerializedName("balance_type")
        val balanceType: BalanceType,
        @SerializedName("total_value")
        val totalValue: Long,
        @SerializedName("total_value_display")
        val totalValueDisplay: String,
        @SerializedName("remaining_value")
        val remainingValue: Long,
        @SerializedName("remaining_value_display")
        val remainingValueDisplay: String,
        @SerializedName("market_restrictions")
        val marketRestrictions: List<Long>,
        @SerializedName("relation_code")
        val relationCode: String?,
        @SerializedName("expires_at")
        val expiresAt: String?
) {
    private val expiresAtDateTime: DateTime?
        get() {
            val longTime = expiresAtLong

            // Zero, which expiresAtLong returns for null or unparseable text, is treated as no
            // expiry.
            return if (longTime > 0) DateTime(longTime) else null
        }

    private val expiresAtLong: Long
        get() {
            // Expects year-month-day hours:minutes:seconds text; with no zone in the pattern,
            // parsing uses the default time zone.
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss")
            try {
                if (expiresAt != null) {
                    return formatter.parseDateTime(expiresAt).millis
                }
            } catch (e: Exception) {
                // Parse failures are logged and swallowed, so bad input reads as 0, the same as
                // null.
                FavorLog.w(e, "Unable to parse expiresAt time")
            }
            return 0
        }

    val formattedExpiresAt: String?
        get() {
            return expiresAtDateTime?.let { dateTime ->
                var result: String? = null
                try {
                    // Month and day print unpadded and the year as its last two digits, separated
                    // by slashes.
                    result = dateTime.toString(
                            DateTimeFormatterBuilder()
                            .appendMonthOfYear(1).appendLiteral("/")
                            .appendDayOfMonth(1).appendLiteral("/")
                            .appendYear(2, 2)
                            .toFormatter()
                    )
                } catch (e: IllegalArgumentException) {
                    // formatting failed, result stays null
                }

                // Because let is inline, this returns from the getter itself, so a failed format
                // yields null rather than falling through to "Never".
                return result
            } ?: "Never"

        }
}
