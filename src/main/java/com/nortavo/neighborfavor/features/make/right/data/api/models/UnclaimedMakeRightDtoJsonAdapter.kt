/*
 * Moshi adapter that converts UnclaimedMakeRightDto to and from a JSON object with one optional
 * string field. Unlike the SeenMakeRightRequest adapter, neither a null value nor a missing key is
 * an error; both leave the field null. Unknown keys are skipped, so extra fields in a response do
 * not break parsing.
 */
package com.nortavo.neighborfavor.features.make.right.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * ADAPTER for [UnclaimedMakeRightDto]
 */
class UnclaimedMakeRightDtoJsonAdapter(moshi: Moshi) : JsonAdapter<UnclaimedMakeRightDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("available_make_right_favor")

  /**
   * Nullable String adapter, so a JSON null is accepted as a value instead of throwing.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "availableMakeRightFavor")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("UnclaimedMakeRightDto").append(')')
  }

  override fun fromJson(reader: JsonReader): UnclaimedMakeRightDto {
    var availableMakeRightFavor: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // {"available_make_right_favor": null} and {} both yield a null field; a duplicate key
        // keeps the last value read.
        0 -> availableMakeRightFavor = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // No missing-property check is needed, since the constructor accepts null.
    return UnclaimedMakeRightDto(
        availableMakeRightFavor = availableMakeRightFavor
    )
  }

  override fun toJson(writer: JsonWriter, value_: UnclaimedMakeRightDto?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("available_make_right_favor")
    // The key is always named; whether a null value then appears in the output depends on the
    // writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.availableMakeRightFavor)
    writer.endObject()
  }
}
