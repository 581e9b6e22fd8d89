/*
 * Converts CweMapTrackerDto to and from JSON with Moshi. fromJson reads the three known keys in
 * one pass and hands the nested map to the adapter Moshi supplies for CweMapDto. It skips any
 * other key and builds the DTO after the object closes. toJson writes channel, map and
 * polling_seconds in that order.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class CweMapTrackerDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CweMapTrackerDto>() {
  /**
   * Indexes 0 to 2 here match the when branches in fromJson, so this order must stay in step with
   * them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "map", "polling_seconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channel")

  private val cweMapDtoAdapter: JsonAdapter<CweMapTrackerDto.CweMapDto> =
      moshi.adapter(CweMapTrackerDto.CweMapDto::class.java, emptySet(), "map")

  /**
   * Uses the boxed Int type, so polling_seconds may be null or missing and the DTO then gets null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "pollingSeconds")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CweMapTrackerDto").append(')') }

  override fun fromJson(reader: JsonReader): CweMapTrackerDto {
    var channel: String? = null
    var map: CweMapTrackerDto.CweMapDto? = null
    var pollingSeconds: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channel", reader)
        // Both channel and map are required: a JSON null throws here, and an absent key throws
        // missingProperty when the DTO is built.
        1 -> map = cweMapDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("map", "map",
            reader)
        2 -> pollingSeconds = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName does not consume the unmatched name, so it is skipped before its value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CweMapTrackerDto(
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        map = map ?: throw Util.missingProperty("map", "map", reader),
        pollingSeconds = pollingSeconds
    )
  }

  override fun toJson(writer: JsonWriter, value: CweMapTrackerDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    stringAdapter.toJson(writer, value.channel)
    writer.name("map")
    cweMapDtoAdapter.toJson(writer, value.map)
    writer.name("polling_seconds")
    nullableIntAdapter.toJson(writer, value.pollingSeconds)
    writer.endObject()
  }
}
