/*
 * Describes a contact decoded from JSON, where only the name is required and every other field
 * defaults to null or false.
 */
package com.nortavo.neighborfavor.data.favor.api.models.contact

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so a Contact can be written to a Parcel and read back
 * from one.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class Contact(
    val title: String? = null,
    val body: String? = null,
    @Json(name = "name") val contactName: String,
    @Json(name = "call_phone") val phoneNumber: String? = null,
    @Json(name = "sms_phone") val smsNumber: String? = null,
    val image: String? = null,
    val sendbird: Sendbird? = null,
    val lastChatMessage: String? = null,
    val favorId: String? = null,
    @Json(name = "is_verified") val isVerified: Boolean = false
) : Parcelable
