/*
 * Reads and writes DeliveryInfoDto as a JSON object with snake_case keys. The nested dropoff
 * window is handled by an adapter that is looked up from Moshi. dropoff_window is required, so a
 * null or absent value makes the read fail. initial_cadence_id is optional and becomes null when
 * it is absent or null. Unknown keys are skipped, so extra fields in the input do not break
 * parsing.
 */
package com.nortavo.neighborfavor.data.scheduled.orders.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeliveryInfoDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryInfoDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("dropoff_window",
        "initial_cadence_id")

    /**
     * This adapter is fetched from moshi, so the nested object is parsed by whatever adapter Moshi
     * has for DropoffWindow rather than inline here.
     */
    private val dropoffWindowAdapter: JsonAdapter<DeliveryInfoDto.DropoffWindow> =
        moshi.adapter(DeliveryInfoDto.DropoffWindow::class.java, emptySet(), "dropoffWindow")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "initialCadenceId")

    /**
     * The capacity is 21 + 15 + 1 = 37, which is the exact length of the string built here.
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("DeliveryInfoDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): DeliveryInfoDto {
        var dropoffWindow: DeliveryInfoDto.DropoffWindow? = null
        var initialCadenceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> dropoffWindow = dropoffWindowAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("dropoffWindow", "dropoff_window", reader)
                // There is no null check here, so a JSON null and a missing key both leave
                // initialCadenceId null, and afterward the two cases cannot be told apart.
                1 -> initialCadenceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only dropoffWindow can throw at this point, and initialCadenceId passes through as it
        // was read.
        return DeliveryInfoDto(
            dropoffWindow = dropoffWindow ?: throw Util.missingProperty("dropoffWindow",
                "dropoff_window", reader),
            initialCadenceId = initialCadenceId
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeliveryInfoDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("dropoff_window")
        dropoffWindowAdapter.toJson(writer, value_.dropoffWindow)
        writer.name("initial_cadence_id")
        // When the value is null, whether the output contains "initial_cadence_id": null or drops
        // the key depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.initialCadenceId)
        writer.endObject()
    }
}
