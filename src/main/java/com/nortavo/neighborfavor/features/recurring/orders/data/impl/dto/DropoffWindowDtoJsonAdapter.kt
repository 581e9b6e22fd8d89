/*
 * Converts DropoffWindowDto to and from a JSON object with start_time and end_time strings.
 * fromJson accepts the keys in any order and skips unknown ones. It builds the DTO only once both
 * keys were read as non-null, and toJson always writes start_time first.
 */
package com.nortavo.neighborfavor.features.recurring.orders.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DropoffWindowDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DropoffWindowDto>() {

    /**
     * Index 0 is start_time and index 1 is end_time, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time")

    /**
     * This adapter is shared by both fields; the times stay raw strings, with no parsing or format
     * check here.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "startTime")

    /**
     * Capacity 38: 21 prefix chars, 16 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("DropoffWindowDto").append(')')
    }

    override fun fromJson(reader: JsonReader): DropoffWindowDto {
        var startTime: String? = null
        var endTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
                    "start_time", reader)
                1 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime",
                    "end_time", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Either time missing from the input throws a missing-property error here.
        return DropoffWindowDto(
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DropoffWindowDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }
}
