/*
 * Converts a JSON object with "location_id", "base_fee_cents" and "applied_campaign" to a
 * MerchantFeeResponse and back. Reading walks the object once, keeps the last value for each known
 * key, skips unknown keys, and then checks that both integers were seen. The campaign may be null
 * or missing. Writing emits all three keys in a fixed order.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantFeeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantFeeResponse>() {
    /**
     * The positions here (0, 1, 2) are the branch numbers in fromJson, so reordering this list
     * changes which field each key fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("location_id", "base_fee_cents", "applied_campaign")

    /**
     * One integer adapter serves both int fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "locationId"
    )

    private val nullableMerchantCampaignResponseAdapter: JsonAdapter<MerchantCampaignResponse?> =
        moshi.adapter(
            MerchantCampaignResponse::class.java, emptySet(), "campaign"
        )

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("MerchantFeeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MerchantFeeResponse {
        var locationId: Int? = null
        var baseFeeCents: Int? = null
        var campaign: MerchantCampaignResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either integer fails immediately rather than leaving the field
                // unset.
                0 -> locationId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locationId", "location_id", reader)
                1 -> baseFeeCents =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseFeeCents", "base_fee_cents", reader)
                // A missing or null campaign leaves campaign null, and the object is still built.
                2 -> campaign = nullableMerchantCampaignResponseAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped with their values, so the reader stays positioned
                    // for the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Required integers that never appeared fail here, with "location_id" checked before
        // "base_fee_cents".
        return MerchantFeeResponse(
            locationId = locationId ?: throw Util.missingProperty("locationId", "location_id", reader),
            baseFeeCents = baseFeeCents ?: throw Util.missingProperty("baseFeeCents", "base_fee_cents", reader),
            campaign = campaign
        )
    }

    override fun toJson(writer: JsonWriter, value_: MerchantFeeResponse?) {
        // A null response cannot be written directly and fails with an explanation.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("location_id")
        intAdapter.toJson(writer, value_.locationId)
        writer.name("base_fee_cents")
        intAdapter.toJson(writer, value_.baseFeeCents)
        writer.name("applied_campaign")
        nullableMerchantCampaignResponseAdapter.toJson(writer, value_.campaign)
        writer.endObject()
    }
}
