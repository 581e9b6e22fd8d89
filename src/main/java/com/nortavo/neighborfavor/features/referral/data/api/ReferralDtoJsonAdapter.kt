/*
 * Reads and writes ReferralDto JSON with Moshi, handing each of the three known keys to a nested
 * adapter from the same Moshi instance. fromJson scans keys in any order and collects values into
 * nullable locals. It checks the required ones only after the object closes. toJson writes the
 * keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.referral.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ReferralDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ReferralDto>() {

    /**
     * selectName returns 0, 1 or 2 by position in this list, and the branches in fromJson depend
     * on that position. Reordering the list would send values to the wrong adapter.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaign", "shareable",
            "statistics")

    private val slimCampaignAdapter: JsonAdapter<ReferralDto.SlimCampaign> =
            moshi.adapter(ReferralDto.SlimCampaign::class.java, emptySet(), "slimCampaign")

    private val shareablesAdapter: JsonAdapter<ReferralDto.Shareables> =
            moshi.adapter(ReferralDto.Shareables::class.java, emptySet(), "shareables")

    private val nullableStatisticsAdapter: JsonAdapter<ReferralDto.Statistics?> =
            moshi.adapter(ReferralDto.Statistics::class.java, emptySet(), "statistics")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ReferralDto" + ")"

    override fun fromJson(reader: JsonReader): ReferralDto {
        // Each local stays null until its key is seen, and a repeated key overwrites the earlier
        // value.
        var slimCampaign: ReferralDto.SlimCampaign? = null
        var shareables: ReferralDto.Shareables? = null
        var statistics: ReferralDto.Statistics? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for "campaign" fails here at once. An absent key is
                    // caught later by missingProperty.
                    slimCampaign = slimCampaignAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("slimCampaign", "campaign", reader)
                }
                1 -> {
                    shareables = shareablesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("shareables", "shareable", reader)
                }
                2 -> statistics = nullableStatisticsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object is read, so "campaign" may
        // appear anywhere, for example after "statistics".
        return ReferralDto(
                slimCampaign = slimCampaign ?: throw Util.missingProperty("slimCampaign",
                        "campaign", reader),
                shareables = shareables ?: throw Util.missingProperty("shareables", "shareable",
                        reader),
                statistics = statistics
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReferralDto?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign")
        slimCampaignAdapter.toJson(writer, value_.slimCampaign)
        writer.name("shareable")
        shareablesAdapter.toJson(writer, value_.shareables)
        writer.name("statistics")
        // Written even when null, so the output always contains all three keys.
        nullableStatisticsAdapter.toJson(writer, value_.statistics)
        writer.endObject()
    }
}
