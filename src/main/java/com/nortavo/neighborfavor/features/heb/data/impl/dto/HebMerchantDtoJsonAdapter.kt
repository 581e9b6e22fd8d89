/*
 * Converts HebMerchantDto to and from a JSON object with snake_case keys such as is_open and
 * delivery_fee. Reading walks the object once, matching each key by its position in the options
 * table and holding values in local nullable variables. The DTO is built only after the closing
 * brace, so required fields can be checked there. Six fields are required; four may be absent or
 * null. Writing emits all ten keys in a fixed order through the same delegate adapters.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HebMerchantDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HebMerchantDto>() {
  /**
   * Index order here is what selectName returns, and it must match the when branches in fromJson:
   * 0 is id, 6 is badge, 9 is flavor_text. Reordering one without the other would put values into
   * the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "is_open",
      "image_url", "distance_display_string", "delivery_fee", "badge", "rating", "origin_tracking",
      "flavor_text")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  /**
   * One String adapter is shared by name, image_url and distance_display_string, and all three
   * treat null as an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isOpen")

  private val hebDeliveryFeeDtoAdapter: JsonAdapter<HebDeliveryFeeDto> =
      moshi.adapter(HebDeliveryFeeDto::class.java, emptySet(), "deliveryFee")

  private val nullableHebMerchantBadgeDtoAdapter: JsonAdapter<HebMerchantBadgeDto?> =
      moshi.adapter(HebMerchantBadgeDto::class.java, emptySet(), "merchantBadge")

  /**
   * The boxed Double type is requested so that a JSON null rating reads as null instead of failing
   * as a primitive double would.
   */
  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "merchantRatingValue")

  private val nullableHebOriginTrackingDtoAdapter: JsonAdapter<HebOriginTrackingDto?> =
      moshi.adapter(HebOriginTrackingDto::class.java, emptySet(), "originTracking")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "flavorText")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HebMerchantDto").append(')') }

  override fun fromJson(reader: JsonReader): HebMerchantDto {
    var id: Int? = null
    var name: String? = null
    var isOpen: Boolean? = null
    var imageUrl: String? = null
    var distanceDisplayString: String? = null
    var deliveryFee: HebDeliveryFeeDto? = null
    var merchantBadge: HebMerchantBadgeDto? = null
    var merchantRatingValue: Double? = null
    var originTracking: HebOriginTrackingDto? = null
    var flavorText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null on a required key fails here at once with unexpectedNull. A key
        // that never appears is caught later with missingProperty.
        0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        2 -> isOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isOpen",
            "is_open", reader)
        3 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "image_url", reader)
        4 -> distanceDisplayString = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("distanceDisplayString", "distance_display_string", reader)
        5 -> deliveryFee = hebDeliveryFeeDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("deliveryFee", "delivery_fee", reader)
        // For these optional keys, an absent key and a JSON null both leave the field null.
        6 -> merchantBadge = nullableHebMerchantBadgeDtoAdapter.fromJson(reader)
        7 -> merchantRatingValue = nullableDoubleAdapter.fromJson(reader)
        8 -> originTracking = nullableHebOriginTrackingDtoAdapter.fromJson(reader)
        9 -> flavorText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked after endObject, so a key may appear anywhere in the object. If
    // a key repeats, the last value read wins.
    return HebMerchantDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        isOpen = isOpen ?: throw Util.missingProperty("isOpen", "is_open", reader),
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "image_url", reader),
        distanceDisplayString = distanceDisplayString ?:
            throw Util.missingProperty("distanceDisplayString", "distance_display_string", reader),
        deliveryFee = deliveryFee ?:
            throw Util.missingProperty("deliveryFee", "delivery_fee", reader),
        merchantBadge = merchantBadge,
        merchantRatingValue = merchantRatingValue,
        originTracking = originTracking,
        flavorText = flavorText
    )
  }

  override fun toJson(writer: JsonWriter, value_: HebMerchantDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("is_open")
    booleanAdapter.toJson(writer, value_.isOpen)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("distance_display_string")
    stringAdapter.toJson(writer, value_.distanceDisplayString)
    writer.name("delivery_fee")
    hebDeliveryFeeDtoAdapter.toJson(writer, value_.deliveryFee)
    writer.name("badge")
    // Optional fields are still named. A null value is written or dropped together with its name,
    // according to the writer's serializeNulls setting.
    nullableHebMerchantBadgeDtoAdapter.toJson(writer, value_.merchantBadge)
    writer.name("rating")
    nullableDoubleAdapter.toJson(writer, value_.merchantRatingValue)
    writer.name("origin_tracking")
    nullableHebOriginTrackingDtoAdapter.toJson(writer, value_.originTracking)
    writer.name("flavor_text")
    nullableStringAdapter.toJson(writer, value_.flavorText)
    writer.endObject()
  }
}
