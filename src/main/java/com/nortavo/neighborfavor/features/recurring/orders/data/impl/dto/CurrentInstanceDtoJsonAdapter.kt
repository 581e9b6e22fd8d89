/*
 * Converts CurrentInstanceDto to and from a JSON object keyed instance_id, cart_id and
 * dropoff_window. fromJson gathers each field into a nullable local, so keys may arrive in any
 * order, and builds the DTO only after endObject. The nested window is handed to a
 * DropoffWindowDto adapter taken from the same Moshi instance. toJson writes the three keys in
 * that fixed order.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CurrentInstanceDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CurrentInstanceDto>() {

    /**
     * The position of each name is the index selectName returns, matched by the when branches
     * below: 0 is instance_id, 1 is cart_id and 2 is dropoff_window.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instance_id", "cart_id",
        "dropoff_window")

    /**
     * One String adapter is reused for both instance_id and cart_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "instanceId")

    private val dropoffWindowDtoAdapter: JsonAdapter<DropoffWindowDto> =
        moshi.adapter(DropoffWindowDto::class.java, emptySet(), "dropoffWindow")

    /**
     * Capacity 40 is exactly the built length: 21 chars of prefix, 18 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CurrentInstanceDto").append(')')
    }

    override fun fromJson(reader: JsonReader): CurrentInstanceDto {
        var instanceId: String? = null
        var cartId: String? = null
        var dropoffWindow: DropoffWindowDto? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a present key throws at once instead of being stored, and a
                // repeated key overwrites the earlier value.
                0 -> instanceId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "instanceId", "instance_id", reader)
                1 -> cartId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartId",
                    "cart_id", reader)
                2 -> dropoffWindow = dropoffWindowDtoAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("dropoffWindow", "dropoff_window", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, which throws a missing-property error
        // naming both the Kotlin and the JSON name.
        return CurrentInstanceDto(
            instanceId = instanceId ?: throw Util.missingProperty("instanceId", "instance_id",
                reader),
            cartId = cartId ?: throw Util.missingProperty("cartId", "cart_id", reader),
            dropoffWindow = dropoffWindow ?: throw Util.missingProperty("dropoffWindow",
                "dropoff_window", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CurrentInstanceDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instance_id")
        stringAdapter.toJson(writer, value_.instanceId)
        writer.name("cart_id")
        stringAdapter.toJson(writer, value_.cartId)
        writer.name("dropoff_window")
        dropoffWindowDtoAdapter.toJson(writer, value_.dropoffWindow)
        writer.endObject()
    }
}
