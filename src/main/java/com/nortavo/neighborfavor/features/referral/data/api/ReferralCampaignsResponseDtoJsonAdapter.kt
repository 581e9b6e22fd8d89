/*
 * Converts ReferralCampaignsResponseDto to and from JSON with Moshi, matching only the "standard"
 * key and handing its value to a nested ReferralDto adapter. Reading fills a local that starts as
 * null, so an absent key and a JSON null both give standardReferral = null.
 */
package com.nortavo.neighborfavor.features.referral.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ReferralCampaignsResponseDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralCampaignsResponseDto>() {

    /**
     * selectName returns 0 for "standard" because it is at index 0 here, and -1 for any name not
     * in this list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("standard")

    private val nullableReferralDtoAdapter: JsonAdapter<ReferralDto?> =
            moshi.adapter(ReferralDto::class.java, emptySet(), "standardReferral")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ReferralCampaignsResponseDto" +
            ")"

    override fun fromJson(reader: JsonReader): ReferralCampaignsResponseDto {
        var standardReferral: ReferralDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> standardReferral = nullableReferralDtoAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name moves the reader past the unknown
                    // key's whole value, including nested objects, so the loop resumes at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReferralCampaignsResponseDto(
                standardReferral = standardReferral
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralCampaignsResponseDto?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("standard")
        // The key is written even when there is no referral, which gives "standard": null.
        nullableReferralDtoAdapter.toJson(writer, value_.standardReferral)
        writer.endObject()
    }
}
