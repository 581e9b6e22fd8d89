/*
 * Converts the one-key JSON object {"text": ...} to and from CardBadgeDto with Moshi's streaming
 * reader and writer. fromJson matches keys against a prebuilt options table and hands the value to
 * a String adapter. It throws if text is null or absent. toJson writes the same single key back.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CardBadgeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CardBadgeDto>() {
  /**
   * selectName returns index 0 for "text" and -1 for any other key, which picks the when branch
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CardBadgeDto").append(')') }

  public override fun fromJson(reader: JsonReader): CardBadgeDto {
    var text: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                reader)
        }
        -1 -> {
          // Unknown keys are consumed together with their values so reading can continue:
          // {"text":"New","color":"red"} still yields CardBadgeDto("New").
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CardBadgeDto(
        text = text ?: throw Util.missingProperty("text", "text", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CardBadgeDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
