/*
 * Reads and writes LocalGuideCardDto as a JSON object with the keys merchant, subtitle and rating,
 * handing each value to an adapter obtained from Moshi. fromJson collects fields in any order,
 * skips unknown keys, then builds the object. toJson writes all three keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [LocalGuideCardDto].
 */
class LocalGuideCardDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LocalGuideCardDto>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * merchant, 1 for subtitle, 2 for rating and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant", "subtitle", "rating")

  private val merchantCardDtoAdapter: JsonAdapter<MerchantCardDto> =
      moshi.adapter(MerchantCardDto::class.java, emptySet(), "merchant")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "subtitle")

  private val nullableCardRatingDtoAdapter: JsonAdapter<CardRatingDto?> =
      moshi.adapter(CardRatingDto::class.java, emptySet(), "rating")

  @Volatile private var constructorRef: Constructor<LocalGuideCardDto>? = null

  /**
   * Capacity 39 is the exact length of the result, 21 + 17 + 1 characters.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("LocalGuideCardDto").append(')') }

  override fun fromJson(reader: JsonReader): LocalGuideCardDto {
    var merchant: MerchantCardDto? = null
    var subtitle: String? = null
    var rating: CardRatingDto? = null
    // Bitmask of constructor parameters not yet seen: -1 sets every bit, and bit 2 (value 4)
    // stands for rating, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails at once with JsonDataException, not later as a
        // missing property.
        0 -> merchant = merchantCardDtoAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("merchant", "merchant", reader)
        1 -> {
          subtitle = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)
          }
        2 -> {
          rating = nullableCardRatingDtoAdapter.fromJson(reader)
          // Clearing bit 2 records that rating appeared, even as null, so the value read is used.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this only when rating was read, so the plain constructor can be called; if
    // rating is absent, mask0 stays -1 and the else branch runs.
    if (mask0 == 0xfffffffb.toInt()) {
      return LocalGuideCardDto(
        merchant = merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        rating = rating,
      )
    } else {
      // The constructor taking the mask and a DefaultConstructorMarker is used instead, and the
      // still-set bit 2 makes it apply rating's default rather than the null passed in.
      val localConstructor: Constructor<LocalGuideCardDto> = this.constructorRef ?:
          LocalGuideCardDto::class.java.getDeclaredConstructor(MerchantCardDto::class.java,
          String::class.java, CardRatingDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          merchant ?: throw Util.missingProperty("merchant", "merchant", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          rating,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LocalGuideCardDto?) {
    if (value_ == null) {
      // Null values are rejected, so callers that need them wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant")
    merchantCardDtoAdapter.toJson(writer, value_.merchant)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("rating")
    // rating is always written, as JSON null when the object has none.
    nullableCardRatingDtoAdapter.toJson(writer, value_.rating)
    writer.endObject()
  }
}
