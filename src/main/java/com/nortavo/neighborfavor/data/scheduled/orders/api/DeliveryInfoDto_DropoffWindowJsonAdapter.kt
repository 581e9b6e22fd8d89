/*
 * Reads and writes the dropoff window as a JSON object with three required string keys. A single
 * String adapter serves all three fields. If any key is absent or null, reading throws an
 * exception that names both the Kotlin property and the JSON key. The time strings are passed
 * through unchanged, and their format is never checked.
 */
package com.nortavo.neighborfavor.data.scheduled.orders.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DeliveryInfoDto_DropoffWindowJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeliveryInfoDto.DropoffWindow>() {
    /**
     * The indices 0, 1 and 2 map to activation_time, start_time and end_time in fromJson's when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activation_time", "start_time",
        "end_time")

    /**
     * The "activationTime" label goes only to this lookup, and the same adapter also reads and
     * writes start_time and end_time.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "activationTime")

    /**
     * The capacity is 21 + 29 + 1 = 51, which matches the length of the string built here.
     */
    public override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("DeliveryInfoDto.DropoffWindow").append(')')
    }

    public override fun fromJson(reader: JsonReader): DeliveryInfoDto.DropoffWindow {
        var activationTime: String? = null
        var startTime: String? = null
        var endTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Any non-null string is accepted here, because no time parsing happens in this
                // adapter.
                0 -> activationTime = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("activationTime", "activation_time", reader)
                1 -> startTime = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("startTime", "start_time", reader)
                2 -> endTime = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("endTime", "end_time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so if both activation_time and end_time are absent,
        // the exception names activation_time.
        return DeliveryInfoDto.DropoffWindow(
            activationTime = activationTime ?: throw Util.missingProperty("activationTime",
                "activation_time", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: DeliveryInfoDto.DropoffWindow?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in the order activation_time, start_time, end_time, whatever
        // order they had when read.
        writer.beginObject()
        writer.name("activation_time")
        stringAdapter.toJson(writer, value_.activationTime)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }
}
