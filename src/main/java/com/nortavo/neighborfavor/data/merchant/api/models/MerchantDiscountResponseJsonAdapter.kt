/*
 * Converts a JSON object with keys "type", "value" and "min_order" to a MerchantDiscountResponse
 * and back. Reading walks the object once, keeps the last value seen for each known key and skips
 * any other key, then builds the response. "type" and "value" must be present and non-null, while
 * "min_order" may be null or absent. Writing always emits all three keys in that order.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MerchantDiscountResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MerchantDiscountResponse>() {
    /**
     * selectName returns a name's position in this list, so this order must match the 0, 1 and 2
     * branches in fromJson. An unknown name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value", "min_order")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    private val valueResponseAdapter: JsonAdapter<ValueResponse> = moshi.adapter(
        ValueResponse::class.java, emptySet(), "value"
    )

    /**
     * Nullable, so a JSON null for "min_order" reads as null instead of failing.
     */
    private val nullableMinOrderDiscountResponseAdapter: JsonAdapter<MinOrderDiscountResponse?> =
        moshi.adapter(
            MinOrderDiscountResponse::class.java, emptySet(), "minOrder"
        )

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MerchantDiscountResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MerchantDiscountResponse {
        var type: String? = null
        var value: ValueResponse? = null
        var minOrder: MinOrderDiscountResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key given as JSON null fails at once. A repeated key overwrites the earlier
                // value.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type", reader
                )
                1 -> value = valueResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "value__",
                    "value", reader
                )
                2 -> minOrder = nullableMinOrderDiscountResponseAdapter.fromJson(reader)
                -1 -> {
                    // Both the name and the value of an unknown key are consumed, so extra fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing key is only caught here, after the whole object is read. For example, {} fails
        // on "type" first, because "type" is checked before "value".
        return MerchantDiscountResponse(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
            minOrder = minOrder
        )
    }

    override fun toJson(writer: JsonWriter, value_: MerchantDiscountResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        valueResponseAdapter.toJson(writer, value_.value)
        writer.name("min_order")
        nullableMinOrderDiscountResponseAdapter.toJson(writer, value_.minOrder)
        writer.endObject()
    }
}
