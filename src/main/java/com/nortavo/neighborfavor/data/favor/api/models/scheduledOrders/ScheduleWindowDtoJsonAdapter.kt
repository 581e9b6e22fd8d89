/*
 * Converts ScheduleWindowDto to and from JSON for Moshi. fromJson walks the object's keys, fills
 * local holders through one shared String adapter, and builds the DTO only after both keys were
 * seen; toJson writes both keys in a fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.scheduledOrders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * ```
 * data class ScheduleWindowDto (
 *  @Json(name = "start_time")
 *  val startTime: String,
 *  @Json(name = "end_time")
 *  val endTime: String
 * )
 * ```
 */
@Suppress("DEPRECATION", "unused", "ClassName", "REDUNDANT_PROJECTION",
    "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class ScheduleWindowDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduleWindowDto>() {
    /**
     * The index order here fixes what selectName returns: 0 for start_time and 1 for end_time.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "startTime")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ScheduleWindowDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ScheduleWindowDto {
        var startTime: String? = null
        var endTime: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key that is not in options.
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once; if a key repeats, the later value wins.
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
        // A key absent from the object leaves its holder null, which throws missingProperty here;
        // for example {"start_time":"a"} fails on endTime.
        return ScheduleWindowDto(
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time",
                reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ScheduleWindowDto?) {
        if (value == null) {
            // A null top-level value is rejected rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_time")
        stringAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value.endTime)
        writer.endObject()
    }
}
