/*
 * Converts HebPosterColorsDto to and from a JSON object whose six keys each map to one string
 * property, with one shared String adapter for every value. fromJson reads the keys in any order
 * into nullable locals and builds the DTO only after endObject. It throws if any key was absent.
 * toJson writes the same six keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class HebPosterColorsDtoJsonAdapter(moshi: Moshi) :
        JsonAdapter<HebPosterColorsDto>() {
  /**
   * The position of each name here is the branch number that selectName returns in fromJson, so
   * reordering this list without reordering the when branches would store values in the wrong
   * properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_color_light",
      "background_color_dark", "button_color_light", "button_color_dark",
      "button_text_color_light", "button_text_color_dark")

  /**
   * A single String adapter serves all six properties, and the last argument only labels the
   * property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundLight")

  public override fun fromJson(reader: JsonReader): HebPosterColorsDto {
    // The locals start as null so that a key missing from the JSON can be told apart from one that
    // was read, and a duplicate key overwrites the earlier value.
    var backgroundLight: String? = null
    var backgroundDark: String? = null
    var buttonLight: String? = null
    var buttonDark: String? = null
    var buttonTextLight: String? = null
    var buttonTextDark: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a key that is present fails here at once rather than later as a missing
        // property. For example, "button_color_dark": null throws unexpectedNull naming
        // buttonDark.
        0 -> backgroundLight = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundLight", "background_color_light", reader)
        1 -> backgroundDark = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundDark", "background_color_dark", reader)
        2 -> buttonLight = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buttonLight", "button_color_light", reader)
        3 -> buttonDark = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buttonDark", "button_color_dark", reader)
        4 -> buttonTextLight = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buttonTextLight", "button_text_color_light", reader)
        5 -> buttonTextDark = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("buttonTextDark", "button_text_color_dark", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A property that is still null here means its key never appeared, so construction throws
    // missingProperty, while unknown keys were already skipped and do not fail.
    return HebPosterColorsDto(
        backgroundLight = backgroundLight ?: throw Util.missingProperty("backgroundLight",
            "background_color_light", reader),
        backgroundDark = backgroundDark ?: throw Util.missingProperty("backgroundDark",
            "background_color_dark", reader),
        buttonLight = buttonLight ?: throw Util.missingProperty("buttonLight",
            "button_color_light", reader),
        buttonDark = buttonDark ?: throw Util.missingProperty("buttonDark", "button_color_dark",
            reader),
        buttonTextLight = buttonTextLight ?: throw Util.missingProperty("buttonTextLight",
            "button_text_color_light", reader),
        buttonTextDark = buttonTextDark ?: throw Util.missingProperty("buttonTextDark",
            "button_text_color_dark", reader)
    )
  }

  /**
   * Rejects a null DTO instead of writing a JSON null, so callers that need nullable output must
   * wrap this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: HebPosterColorsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_color_light")
    stringAdapter.toJson(writer, value_.backgroundLight)
    writer.name("background_color_dark")
    stringAdapter.toJson(writer, value_.backgroundDark)
    writer.name("button_color_light")
    stringAdapter.toJson(writer, value_.buttonLight)
    writer.name("button_color_dark")
    stringAdapter.toJson(writer, value_.buttonDark)
    writer.name("button_text_color_light")
    stringAdapter.toJson(writer, value_.buttonTextLight)
    writer.name("button_text_color_dark")
    stringAdapter.toJson(writer, value_.buttonTextDark)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("HebPosterColorsDto").append(')') }
}
