/*
 * Reads and writes AmountDto as a JSON object through Moshi, delegating each property to an
 * adapter obtained once from the Moshi instance at construction. fromJson collects fields into
 * local nullables in any key order, then builds the DTO, failing if id or value is null or absent.
 * toJson writes all five keys in a fixed order.
 */
package com.nortavo.neighborfavor.data.promo.api

import com.nortavo.neighborfavor.data.favor.api.models.checkout.Sum
import com.nortavo.neighborfavor.data.favor.api.models.warning.Announcement
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AmountDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AmountDto>() {
  /**
   * Key order here fixes the indices that selectName returns in fromJson, so reordering this list
   * requires renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "value",
      "title",
      "announcement",
      "original_value",
      )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val sumAdapter: JsonAdapter<Sum> = moshi.adapter(Sum::class.java, emptySet(), "value")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val nullableAnnouncementAdapter: JsonAdapter<Announcement?> =
      moshi.adapter(Announcement::class.java, emptySet(), "announcement")

  /**
   * Same Sum lookup as sumAdapter, but held as nullable because original_value may be JSON null.
   */
  private val nullableSumAdapter: JsonAdapter<Sum?> = moshi.adapter(Sum::class.java, emptySet(),
      "originalValue")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("AmountDto").append(')') }

  override fun fromJson(reader: JsonReader): AmountDto {
    var id: String? = null
    var value__: Sum? = null
    var title: String? = null
    var announcement: Announcement? = null
    var originalValue: Sum? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id fails here, while a missing id key fails later, in the
          // constructor call.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          value__ = sumAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
        }
        2 -> {
          title = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          announcement = nullableAnnouncementAdapter.fromJson(reader)
        }
        4 -> {
          // Optional fields accept null and stay null when their key is absent.
          originalValue = nullableSumAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are skipped, so {"id":"a","value":{...},"x":1} parses with title,
          // announcement and originalValue all null.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AmountDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        value = value__ ?: throw Util.missingProperty("value__", "value", reader),
        title = title,
        announcement = announcement,
        originalValue = originalValue,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AmountDto?) {
    // A null DTO is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("value")
    sumAdapter.toJson(writer, value_.value)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("announcement")
    nullableAnnouncementAdapter.toJson(writer, value_.announcement)
    writer.name("original_value")
    nullableSumAdapter.toJson(writer, value_.originalValue)
    writer.endObject()
  }
}
