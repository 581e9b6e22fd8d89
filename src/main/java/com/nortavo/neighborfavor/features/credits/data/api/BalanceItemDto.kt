/*
 * Gson model for one customer balance entry, holding raw and display amounts, market restrictions
 * and an optional expiry. getFormattedExpiresAt chains the private helpers: the expiry string is
 * parsed to epoch millis, turned back into a local date-time, then formatted for display.
 */
package com.nortavo.neighborfavor.features.credits.data.api

import com.brivodor.delivery.shared.tools.log.Madera
import com.google.gson.annotations.SerializedName
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

@Suppress("ConstructorParameterNaming")
data class BalanceItemDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("deposit_type")
    val depositType: String,
    @SerializedName("balance_type")
    val balanceTypeDto: BalanceTypeDto,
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
    val expiresAt: String?,
) {

    private val tag: String = javaClass.simpleName

    /**
     * Returns "Never" when expiresAt is null, unparseable, or resolves to an instant at or before
     * the epoch, because each of those cases reaches here as 0 millis. Returns null only if
     * formatting throws.
     */
    fun getFormattedExpiresAt(): String? {
        val expiresAtDate = getExpiresAtDateTime() ?: return "Never"

        return try {
            val expiresAtFormat = DateTimeFormatter.ofPattern("M/d/yy")
            expiresAtDate.format(expiresAtFormat)
        } catch (e: Exception) {
            Madera.e(tag, "formattedExpiresAt failed", e)
            null
        }
    }

    private fun getExpiresAtDateTime(): LocalDateTime? {
        val expiresAtMillis = getExpiresAtMillis()
        // Zero is the no-expiry signal from getExpiresAtMillis, so only positive millis produce a
        // date.
        return if (expiresAtMillis > 0) {
            LocalDateTime.ofInstant(Instant.ofEpochMilli(expiresAtMillis), ZoneId.systemDefault())
        } else {
            null
        }
    }

    private fun getExpiresAtMillis(): Long {
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

        // Parsing and the conversion back both use the system default zone, so the wall-clock time
        // survives the round trip. A parse failure is logged as a warning and returns 0.
        return try {
            val expiresAtString = expiresAt
            if (expiresAtString != null) {
                val timestamp = LocalDateTime.parse(expiresAtString, dateFormatter)
                timestamp.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            } else {
                0
            }
        } catch (e: Exception) {
            Madera.w(tag, "Unable to parse expiresAt time", e)
            0
        }
    }
}
