/*
 * Converts between a JSON object with "amount" and "currency" keys and ValueResponse, storing
 * "amount" in amountCents. Reading walks the object once, matches each key by its index in
 * options, and builds the value only after endObject. Writing always emits both keys in a fixed
 * order.
 */
package com.nortavo.neighborfavor.data.merchant.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ValueResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValueResponse>() {
    /**
     * selectName returns a position in this list: 0 for amount and 1 for currency. Reordering
     * these strings would swap the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "currency")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "amountCents",
        )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "currency",
        )

    override fun toString() = "GeneratedJsonAdapter(${"ValueResponse"})"

    override fun fromJson(reader: JsonReader): ValueResponse {
        var amountCents: Int? = null
        var currency: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values. If a key appears
            // twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // An explicit JSON null for amount fails at once; it is not treated as an absent
                // key.
                0 -> amountCents =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "amountCents",
                        "amount",
                        reader,
                    )
                1 -> currency =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currency",
                        "currency",
                        reader,
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have been read. For example, {"currency":"USD"} alone throws
        // missingProperty for amountCents.
        return ValueResponse(
            amountCents = amountCents ?: throw Util.missingProperty("amountCents", "amount", reader),
            currency = currency ?: throw Util.missingProperty("currency", "currency", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ValueResponse?,
    ) {
        // Null is rejected here, so writing a null value requires an adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        intAdapter.toJson(writer, value_.amountCents)
        writer.name("currency")
        stringAdapter.toJson(writer, value_.currency)
        writer.endObject()
    }
}
