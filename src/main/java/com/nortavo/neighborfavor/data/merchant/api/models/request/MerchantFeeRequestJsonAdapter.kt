/*
 * Converts MerchantFeeRequest to and from JSON using the snake_case keys user_lat, user_long and
 * mmo_original_favor_id. One double adapter serves both coordinates, and a nullable string adapter
 * serves the favor id. Reading fills local holders key by key and builds the request only after
 * the object closes. Writing always emits all three keys in a fixed order.
 */
package com.nortavo.neighborfavor.data.merchant.api.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MerchantFeeRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantFeeRequest>() {
    /**
     * selectName returns positions in this list, so the 0, 1 and 2 branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "user_lat",
        "user_long",
        "mmo_original_favor_id",
    )

    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java,
        emptySet(),
        "latitude",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "mmoOriginalFavorId",
    )

    override fun toString() = "GeneratedJsonAdapter(${"MerchantFeeRequest"})"

    override fun fromJson(reader: JsonReader): MerchantFeeRequest {
        var latitude: Double? = null
        var longitude: Double? = null
        var mmoOriginalFavorId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null coordinate throws here instead of counting as absent. For example,
                    // {"user_lat":null} fails inside the loop, before the missing user_long is
                    // ever checked.
                    latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude",
                        "user_lat",
                        reader,
                    )
                }

                1 -> {
                    longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude",
                        "user_long",
                        reader,
                    )
                }

                2 -> {
                    // Null is accepted here, so an explicit null and an absent key both leave the
                    // favor id null.
                    mmoOriginalFavorId = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the two coordinates are required. A key repeated in the input keeps its last value.
        return MerchantFeeRequest(
            latitude = latitude ?: throw Util.missingProperty("latitude", "user_lat", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "user_long", reader),
            mmoOriginalFavorId = mmoOriginalFavorId,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MerchantFeeRequest?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("user_lat")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("user_long")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.name("mmo_original_favor_id")
        // A null favor id is still handed to the writer; Moshi's JsonWriter then writes the key
        // with null or drops it, depending on its serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.mmoOriginalFavorId)
        writer.endObject()
    }
}
