/*
 * Converts ScheduledOrderInfoDto to and from a JSON object with snake_case keys using Moshi.
 * fromJson reads the object's members one by one, matches each name against the options table by
 * index and hands the value to the adapter for that property's type, skipping any member it does
 * not know. dropoff_window and scheduled_action_id are required: an explicit null throws as soon
 * as it is read, and a missing key throws once the object is closed. pickup_window and
 * activation_time may be null or absent. toJson writes all four keys in a fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.scheduledOrders

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScheduledOrderInfoDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledOrderInfoDto>() {
    /**
     * The order of names here sets the indices selectName returns (0 pickup_window through 3
     * scheduled_action_id), so reordering them means renumbering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pickup_window",
        "dropoff_window",
        "activation_time",
        "scheduled_action_id"
    )

    /**
     * Both window adapters are built for the same class and differ only in declared nullability,
     * so the non-null rule for dropoff_window is enforced in fromJson, not by the adapter.
     */
    private val nullableScheduleWindowDtoAdapter: JsonAdapter<ScheduleWindowDto?> =
        moshi.adapter(ScheduleWindowDto::class.java, emptySet(), "pickupWindow")

    private val scheduleWindowDtoAdapter: JsonAdapter<ScheduleWindowDto> =
        moshi.adapter(ScheduleWindowDto::class.java, emptySet(), "dropoffWindow")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "activationTime")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "scheduledActionId")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ScheduledOrderInfoDto").append(')')
    }

    override fun fromJson(reader: JsonReader): ScheduledOrderInfoDto {
        var pickupWindow: ScheduleWindowDto? = null
        var dropoffWindow: ScheduleWindowDto? = null
        var activationTime: String? = null
        var scheduledActionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the name is not in options; skipping both the name and its
            // value keeps the reader positioned at the next member.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null here gives the same result as a missing key: pickupWindow stays
                // null.
                0 -> pickupWindow = nullableScheduleWindowDtoAdapter.fromJson(reader)
                1 -> {
                    dropoffWindow = scheduleWindowDtoAdapter.fromJson(reader)
                    // This catches a key that is present with a null value, which is a different
                    // error from the key being absent. Absence is checked after endObject.
                    if (dropoffWindow == null) {
                        throw Util.unexpectedNull("dropoffWindow", "dropoff_window", reader)
                    }
                }
                2 -> activationTime = nullableStringAdapter.fromJson(reader)
                3 -> {
                    scheduledActionId = stringAdapter.fromJson(reader)
                    if (scheduledActionId == null) {
                        throw Util.unexpectedNull("scheduledActionId", "scheduled_action_id", reader)
                    }
                }
            }
        }
        reader.endObject()

        // For example, {"dropoff_window": {...}} with no scheduled_action_id passes the first
        // check and throws missingProperty on the second.
        return if (dropoffWindow == null) {
            throw Util.missingProperty("dropoffWindow", "dropoff_window", reader)
        } else if (scheduledActionId == null) {
            throw Util.missingProperty("scheduledActionId", "scheduled_action_id", reader)
        } else {
            ScheduledOrderInfoDto(pickupWindow, dropoffWindow, activationTime, scheduledActionId)
        }
    }

    /**
     * Every call writes all four names, even when a nullable property is null, so whether nulls
     * appear in the output is left to the writer.
     */
    override fun toJson(writer: JsonWriter, value: ScheduledOrderInfoDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("pickup_window")
        nullableScheduleWindowDtoAdapter.toJson(writer, value.pickupWindow)
        writer.name("dropoff_window")
        scheduleWindowDtoAdapter.toJson(writer, value.dropoffWindow)
        writer.name("activation_time")
        nullableStringAdapter.toJson(writer, value.activationTime)
        writer.name("scheduled_action_id")
        stringAdapter.toJson(writer, value.scheduledActionId)
        writer.endObject()
    }
}
