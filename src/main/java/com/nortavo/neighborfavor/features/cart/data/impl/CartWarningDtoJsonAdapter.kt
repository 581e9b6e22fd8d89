/*
 * Reads and writes CartWarningDto as a JSON object through Moshi, using one adapter per field type
 * taken from the Moshi instance at construction. fromJson collects the fields into nullable locals
 * in any key order and builds the DTO only after the object closes. toJson writes all five names
 * in a fixed order. Only banner may be absent or null.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CartWarningDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CartWarningDto>() {
  /**
   * Indices follow this order, 0 for id through 4 for blocking, and the when branches in fromJson
   * rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "banner", "announcement",
      "behaviors", "blocking")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableBannerDtoAdapter: JsonAdapter<BannerDto?> =
      moshi.adapter(BannerDto::class.java, emptySet(), "banner")

  private val announcementDtoAdapter: JsonAdapter<AnnouncementDto> =
      moshi.adapter(AnnouncementDto::class.java, emptySet(), "announcement")

  private val warningBehaviorsDtoAdapter: JsonAdapter<WarningBehaviorsDto> =
      moshi.adapter(WarningBehaviorsDto::class.java, emptySet(), "behaviors")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "blocking")

  /**
   * Capacity 36 matches the result exactly: 21 prefix characters, 14 for the type name and one
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CartWarningDto").append(')') }

  override fun fromJson(reader: JsonReader): CartWarningDto {
    reader.beginObject()
    var id: String? = null
    var banner: BannerDto? = null
    var announcement: AnnouncementDto? = null
    var behaviors: WarningBehaviorsDto? = null
    var blocking: Boolean? = null
    while (reader.hasNext()) {
      // Keys not in options give -1 and are skipped. A repeated key overwrites the earlier value,
      // so the last one wins. An explicit null for a required field throws at once.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        // An explicit null and an absent key both leave banner null.
        1 -> banner = nullableBannerDtoAdapter.fromJson(reader)
        2 -> announcement = announcementDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("announcement", "announcement", reader)
        3 -> behaviors = warningBehaviorsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("behaviors", "behaviors", reader)
        4 -> blocking = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("blocking", "blocking", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // These checks run after endObject, so a required field counts as missing only if its key
    // never appeared in the object.
    return CartWarningDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        banner = banner,
        announcement = announcement ?: throw Util.missingProperty("announcement", "announcement",
            reader),
        behaviors = behaviors ?: throw Util.missingProperty("behaviors", "behaviors", reader),
        blocking = blocking ?: throw Util.missingProperty("blocking", "blocking", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CartWarningDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("banner")
    nullableBannerDtoAdapter.toJson(writer, value_.banner)
    writer.name("announcement")
    announcementDtoAdapter.toJson(writer, value_.announcement)
    writer.name("behaviors")
    warningBehaviorsDtoAdapter.toJson(writer, value_.behaviors)
    writer.name("blocking")
    booleanAdapter.toJson(writer, value_.blocking)
    writer.endObject()
  }
}
