/*
 * JSON body of customer preference settings. Every property is nullable and defaults to null, so
 * any subset of keys can be read, and the Json annotations give the snake_case names used on the
 * wire.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class CustomerPreferences(
    @Json(name = "consent_marketing_comms") public val consentMarketingComms: Boolean? = null,
    @Json(name = "assign_doubles") public val assignDoubles: Boolean? = null,
    @Json(name = "assign_alcohol") public val assignAlcohol: Boolean? = null,
    @Json(name = "assign_spanish") public val assignSpanish: Boolean? = null,
    @Json(name = "shift_reminder_enable") public val shiftReminderEnable: Boolean? = null,
    @Json(name = "shift_reminder_time_interval") public val shiftReminderTimeInterval: Int? =null,
    @Json(name = "in_app_chat_language") public val inAppChatLanguage: String? = null,
    @Json(name = "batching") public val batching: Boolean? = null,
    @Json(name = "shop_and_deliver") public val shopAndDeliver: Boolean? = null,
)
