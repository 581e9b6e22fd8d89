/*
 * Converts a delivery window between its JSON object form with snake_case keys and
 * DeliveryWindowDto using Moshi. fromJson walks the object key by key, matches each name against a
 * fixed options table, sends the three timestamps to one shared Instant adapter and the
 * availability to an AvailabilityDto adapter, and then requires all four fields. toJson writes the
 * same four keys in a fixed order. Both delegate adapters are looked up once from the Moshi
 * instance when the adapter is constructed.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

internal class DeliveryWindowDtoJsonAdapter(moshi: Moshi) : JsonAdapter<DeliveryWindowDto>() {
    /**
     * The position of each key here is the index that selectName returns and the when branches in
     * fromJson match on, so reordering these names means renumbering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start_time", "end_time", "activation_time", "availability")
    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java, setOf(), "startTime")
    private val availabilityDtoAdapter: JsonAdapter<AvailabilityDto> = moshi.adapter(AvailabilityDto::class.java, setOf(), "availability")

    override fun toString(): String = kotlin.text.buildString(39) { append("GeneratedJsonAdapter(").append("DeliveryWindowDto").append(')') }

    override fun fromJson(reader: JsonReader): DeliveryWindowDto {
        reader.beginObject()
        var startTime: Instant? = null
        var endTime: Instant? = null
        var activationTime: Instant? = null
        var availability: AvailabilityDto? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws unexpectedNull at once, while a key that never
                // appears throws missingProperty after the loop, so the two cases give different
                // errors.
                0 -> startTime = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "start_time", reader)
                1 -> endTime = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "end_time", reader)
                2 -> activationTime = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activationTime",
                        "activation_time", reader)
                3 -> availability = availabilityDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availability", "availability", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // If a key appears twice, the later value wins, because each branch simply overwrites its
        // local variable.
        reader.endObject()
        // Any of the four fields still null at this point was absent from the object and fails
        // here, so a window is only built when all four keys were read.
        return DeliveryWindowDto(
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
            activationTime = activationTime ?: throw Util.missingProperty("activationTime", "activation_time",
                    reader),
            availability = availability ?: throw Util.missingProperty("availability", "availability", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: DeliveryWindowDto?) {
        if (value == null) {
            // A null window cannot be written; callers that need null support must wrap the
            // adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four keys are always written, in the same order as the options table.
        writer.name("start_time")
        instantAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        instantAdapter.toJson(writer, value.endTime)
        writer.name("activation_time")
        instantAdapter.toJson(writer, value.activationTime)
        writer.name("availability")
        availabilityDtoAdapter.toJson(writer, value.availability)
        writer.endObject()
    }
}
