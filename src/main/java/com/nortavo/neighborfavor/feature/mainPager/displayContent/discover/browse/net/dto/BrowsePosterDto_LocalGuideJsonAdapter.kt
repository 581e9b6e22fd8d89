/*
 * Turns a JSON object into a BrowsePosterDto.LocalGuide and back, mapping snake_case keys such as
 * image_url and button_text_color onto the class's properties. fromJson reads the object's keys
 * once and matches each against the options table. It hands each value to one of three delegate
 * adapters and builds the object after endObject. Every field except eyebrow is required: a JSON
 * null fails at once, while an absent key fails only when the object is built. toJson writes the
 * same eight keys back in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BrowsePosterDto_LocalGuideJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrowsePosterDto.LocalGuide>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the when
   * branches in fromJson; for example image_url is index 4 and fills imageUrl, while any key not
   * listed returns -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "title", "description",
      "cta", "image_url", "button_color", "local_guide_slug", "button_text_color")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eyebrow")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Reads the button_text_color key, whose JSON name differs from the buttonContentColor property
   * it fills.
   */
  private val browsePosterContentColorDtoAdapter: JsonAdapter<BrowsePosterContentColorDto> =
      moshi.adapter(BrowsePosterContentColorDto::class.java, emptySet(), "buttonContentColor")

  /**
   * Capacity 48 is the exact length of GeneratedJsonAdapter(BrowsePosterDto.LocalGuide): 21 + 26 +
   * 1 characters.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BrowsePosterDto.LocalGuide").append(')') }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): BrowsePosterDto.LocalGuide {
    // All locals start null, so after the loop null means the key never appeared; if a key
    // repeats, the later value overwrites the earlier one.
    var eyebrow: String? = null
    var title: String? = null
    var description: String? = null
    var cta: String? = null
    var imageUrl: String? = null
    var buttonColor: String? = null
    var localGuideSlug: String? = null
    var buttonContentColor: BrowsePosterContentColorDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> eyebrow = nullableStringAdapter.fromJson(reader)
        1 -> {
          title = stringAdapter.fromJson(reader)
          // A key present with a JSON null value is rejected here, before the rest of the object
          // is read, rather than waiting for the missing-property checks below.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        2 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) {
            throw Util.unexpectedNull("description", "description", reader)
          }
        }
        3 -> {
          cta = stringAdapter.fromJson(reader)
          if (cta == null) {
            throw Util.unexpectedNull("cta", "cta", reader)
          }
        }
        4 -> {
          imageUrl = stringAdapter.fromJson(reader)
          if (imageUrl == null) {
            throw Util.unexpectedNull("imageUrl", "image_url", reader)
          }
        }
        5 -> {
          buttonColor = stringAdapter.fromJson(reader)
          if (buttonColor == null) {
            throw Util.unexpectedNull("buttonColor", "button_color", reader)
          }
        }
        6 -> {
          localGuideSlug = stringAdapter.fromJson(reader)
          if (localGuideSlug == null) {
            throw Util.unexpectedNull("localGuideSlug", "local_guide_slug", reader)
          }
        }
        7 -> {
          buttonContentColor = browsePosterContentColorDtoAdapter.fromJson(reader)
          if (buttonContentColor == null) {
            throw Util.unexpectedNull("buttonContentColor", "button_text_color", reader)
          }
        }
      }
    }
    reader.endObject()
    // The Elvis throws cover keys that never appeared, for example an object without
    // local_guide_slug; only eyebrow may stay null.
    return BrowsePosterDto.LocalGuide(
      eyebrow = eyebrow,
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
      cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
      imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
      buttonColor = buttonColor ?: throw Util.missingProperty("buttonColor", "button_color", reader),
      localGuideSlug = localGuideSlug ?: throw Util.missingProperty("localGuideSlug", "local_guide_slug", reader),
      buttonContentColor = buttonContentColor ?:
          throw Util.missingProperty("buttonContentColor", "button_text_color", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: BrowsePosterDto.LocalGuide?) {
    // A null value has no object to write, so callers with nullable values must wrap this adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eyebrow")
    nullableStringAdapter.toJson(writer, value_.eyebrow)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("button_color")
    stringAdapter.toJson(writer, value_.buttonColor)
    writer.name("local_guide_slug")
    stringAdapter.toJson(writer, value_.localGuideSlug)
    writer.name("button_text_color")
    browsePosterContentColorDtoAdapter.toJson(writer, value_.buttonContentColor)
    writer.endObject()
  }
}
