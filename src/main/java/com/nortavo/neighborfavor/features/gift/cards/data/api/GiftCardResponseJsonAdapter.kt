/*
 * Converts a GiftCardResponse to and from a JSON object with the keys designs, amounts, min_amount
 * and max_amount, using nested Moshi adapters. fromJson reads the fields in any order and keeps
 * each parsed value in a local variable. The response is built only after endObject, so each of
 * the four keys must be present with a non-null value. toJson writes the same four keys in a fixed
 * order, so its output can be read back by fromJson. The min and max amounts share a single
 * GiftCardAmount adapter.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class GiftCardResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GiftCardResponse>() {
    /**
     * The position of each name here gives the branch index in fromJson: 0 is designs, 1 is
     * amounts, 2 is min_amount and 3 is max_amount. Reordering these names without changing the
     * branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("designs", "amounts", "min_amount",
            "max_amount")

    private val listOfGiftCardDesignAdapter: JsonAdapter<List<GiftCardDesign>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GiftCardDesign::class.java),
            emptySet(), "designs")

    private val listOfGiftCardAmountAdapter: JsonAdapter<List<GiftCardAmount>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, GiftCardAmount::class.java),
            emptySet(), "amounts")

    /**
     * A single adapter serves both min_amount and max_amount. The minAmount argument is only the
     * field label Moshi uses when it reports the adapter lookup.
     */
    private val giftCardAmountAdapter: JsonAdapter<GiftCardAmount> =
            moshi.adapter(GiftCardAmount::class.java, emptySet(), "minAmount")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GiftCardResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): GiftCardResponse {
        var designs0: List<GiftCardDesign>? = null
        var amounts0: List<GiftCardAmount>? = null
        var minAmount0: GiftCardAmount? = null
        var maxAmount0: GiftCardAmount? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options, and that case is handled
            // by the skip branch.
            when (reader.selectName(options)) {
                0 -> {
                    // If a key is present but its value is JSON null, this throws at once and
                    // names both the Kotlin property and the JSON key. The missing-property check
                    // after the loop does not catch this case.
                    designs0 = listOfGiftCardDesignAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("designs", "designs", reader)
                }
                1 -> {
                    amounts0 = listOfGiftCardAmountAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("amounts", "amounts", reader)
                }
                2 -> {
                    minAmount0 = giftCardAmountAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("minAmount", "min_amount", reader)
                }
                3 -> {
                    maxAmount0 = giftCardAmountAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("maxAmount", "max_amount", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // After the unknown name is skipped, its value must be skipped too, so that
                    // the next hasNext and selectName see a key rather than a value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local variable null, so the elvis throws
        // missingProperty. If a key appears twice, the last value read is kept.
        return GiftCardResponse(
            designs = designs0 ?: throw Util.missingProperty("designs", "designs", reader),
            amounts = amounts0 ?: throw Util.missingProperty("amounts", "amounts", reader),
            minAmount = minAmount0 ?: throw Util.missingProperty("minAmount", "min_amount", reader),
            maxAmount = maxAmount0 ?: throw Util.missingProperty("maxAmount", "max_amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GiftCardResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("designs")
        listOfGiftCardDesignAdapter.toJson(writer, value_.designs)
        writer.name("amounts")
        listOfGiftCardAmountAdapter.toJson(writer, value_.amounts)
        writer.name("min_amount")
        giftCardAmountAdapter.toJson(writer, value_.minAmount)
        writer.name("max_amount")
        giftCardAmountAdapter.toJson(writer, value_.maxAmount)
        writer.endObject()
    }
}
