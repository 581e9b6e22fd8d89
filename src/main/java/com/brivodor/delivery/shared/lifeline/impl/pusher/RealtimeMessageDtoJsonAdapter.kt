/*
 * Converts RealtimeMessageDto to and from a JSON object with fields sentAt and payload, delegating
 * each field to an adapter obtained from the given Moshi instance. fromJson requires sentAt to be
 * present and non-null, accepts a missing or null payload, and skips unknown fields. toJson writes
 * both names in a fixed order.
 */
package com.brivodor.delivery.shared.lifeline.impl.pusher

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.Instant

internal class RealtimeMessageDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RealtimeMessageDto>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sentAt", "payload")

    private val instantAdapter: JsonAdapter<Instant> = moshi.adapter(Instant::class.java,
        emptySet(), "sentAt")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "payload")

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("RealtimeMessageDto").append(')')
    }

    public override fun fromJson(reader: JsonReader): RealtimeMessageDto {
        var sentAt: Instant? = null
        var payload: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so 0 is sentAt and 1 is
            // payload; any other name gives -1.
            when (reader.selectName(options)) {
                0 -> sentAt = instantAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sentAt",
                    "sentAt", reader)
                // A repeated field overwrites the earlier value, so the last occurrence wins.
                1 -> payload = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent sentAt fails only here, after the whole object is read: {"payload":"x"} throws
        // missingProperty, whereas {"sentAt":null} already threw unexpectedNull inside the loop.
        return RealtimeMessageDto(
            sentAt = sentAt ?: throw Util.missingProperty("sentAt", "sentAt", reader),
            payload = payload,
        )
    }

    public override fun toJson(writer: JsonWriter, value: RealtimeMessageDto?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sentAt")
        instantAdapter.toJson(writer, value.sentAt)
        writer.name("payload")
        nullableStringAdapter.toJson(writer, value.payload)
        writer.endObject()
    }
}
