/*
 * Reads and writes ProduceItemLimitConfig as a JSON object with the keys small_produce_limit and
 * item_ids. Each value is handed to an Int or List<String> adapter taken from the Moshi instance
 * at construction. fromJson collects both fields while scanning the object and builds the config
 * only after the object is closed and both are present. toJson writes the two keys back in a fixed
 * order.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class ProduceItemLimitConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProduceItemLimitConfig>() {

    /**
     * Index order matters: selectName returns 0 for small_produce_limit and 1 for item_ids, and
     * the when in fromJson relies on that.
     */
    private val options = JsonReader.Options.of(
        "small_produce_limit",
        "item_ids",
    )

    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "smallProduceLimit",
    )

    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "stackableItemIds",
    )

    /**
     * Yields GeneratedJsonAdapter(ProduceItemLimitConfig); the literal's length only presizes the
     * builder.
     */
    override fun toString() = "GeneratedJsonAdapter(ProduceItemLimitConfig)".length.let { n ->
        StringBuilder(n)
            .append("GeneratedJsonAdapter(")
            .append("ProduceItemLimitConfig")
            .append(')')
            .toString()
    }

    override fun fromJson(reader: JsonReader): ProduceItemLimitConfig {
        reader.beginObject()
        var smallProduceLimit: Int? = null
        var stackableItemIds: List<String>? = null
        // If a key appears twice, the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    smallProduceLimit = intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, separately from the missing-key
                    // check after the loop.
                    if (smallProduceLimit == null) {
                        throw Util.unexpectedNull(
                            "smallProduceLimit",
                            "small_produce_limit",
                            reader,
                        )
                    }
                }

                1 -> {
                    stackableItemIds = listOfStringAdapter.fromJson(reader)
                    if (stackableItemIds == null) {
                        throw Util.unexpectedNull("stackableItemIds", "item_ids", reader)
                    }
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key absent from the object leaves its variable null, which throws here; for example
        // {"item_ids": []} fails on smallProduceLimit.
        return ProduceItemLimitConfig(
            smallProduceLimit = smallProduceLimit
                ?: throw Util.missingProperty(
                    "smallProduceLimit",
                    "small_produce_limit",
                    reader,
                ),
            stackableItemIds = stackableItemIds
                ?: throw Util.missingProperty("stackableItemIds", "item_ids", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProduceItemLimitConfig?) {
        // Null is refused; callers needing nullable output must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("small_produce_limit")
        intAdapter.toJson(writer, value_.smallProduceLimit)
        writer.name("item_ids")
        listOfStringAdapter.toJson(writer, value_.stackableItemIds)
        writer.endObject()
    }
}
