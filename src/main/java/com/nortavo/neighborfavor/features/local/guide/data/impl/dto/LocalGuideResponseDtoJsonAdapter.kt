/*
 * Converts LocalGuideResponseDto to and from a JSON object with five keys. It reuses one String
 * adapter for slug, title and subtitle, a nullable one for eyebrow, and a list adapter for cards
 * that resolves the card adapter through Moshi. fromJson gathers fields in any order and checks
 * the required ones once the object ends. toJson writes the keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [LocalGuideResponseDto].
 */
class LocalGuideResponseDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalGuideResponseDto>() {
  /**
   * Positions 0 to 4 map to the when branches in fromJson, and keys not listed give -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("slug", "eyebrow", "title",
      "subtitle", "cards")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "slug")

  /**
   * This has the same String type as stringAdapter but is kept separate so eyebrow can accept JSON
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "eyebrow")

  private val listOfLocalGuideCardDtoAdapter: JsonAdapter<List<LocalGuideCardDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LocalGuideCardDto::class.java),
      emptySet(), "cards")

  /**
   * Capacity 43 matches the result length, 21 + 21 + 1 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("LocalGuideResponseDto").append(')') }

  override fun fromJson(reader: JsonReader): LocalGuideResponseDto {
    var slug: String? = null
    var eyebrow: String? = null
    var title: String? = null
    var subtitle: String? = null
    var cards: List<LocalGuideCardDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> slug = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("slug", "slug", reader)
        // A null or absent eyebrow both leave it null, and no default is involved, so no bitmask
        // is tracked here.
        1 -> eyebrow = nullableStringAdapter.fromJson(reader)
        2 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        3 -> subtitle = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
        // An empty array is accepted as an empty list, and only JSON null fails.
        4 -> cards = listOfLocalGuideCardDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cards", "cards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any required key never seen throws JsonDataException naming the property. The checks run in
    // argument order, so a missing slug is reported before a missing title.
    return LocalGuideResponseDto(
        slug = slug ?: throw Util.missingProperty("slug", "slug", reader),
        eyebrow = eyebrow,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        cards = cards ?: throw Util.missingProperty("cards", "cards", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LocalGuideResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("slug")
    stringAdapter.toJson(writer, value_.slug)
    writer.name("eyebrow")
    nullableStringAdapter.toJson(writer, value_.eyebrow)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("cards")
    listOfLocalGuideCardDtoAdapter.toJson(writer, value_.cards)
    writer.endObject()
  }
}
