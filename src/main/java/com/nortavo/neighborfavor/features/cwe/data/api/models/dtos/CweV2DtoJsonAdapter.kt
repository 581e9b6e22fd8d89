/*
 * Converts JSON objects to and from CweV2Dto using Moshi. fromJson matches each key by index
 * against the options table and passes its value to the adapter for that field's type. Unknown
 * keys are skipped. After the object closes, fromJson checks the required fields and picks a
 * constructor. toJson writes all six keys in a fixed order through the same adapters. The only
 * mutable state is the cached reflective constructor.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CweV2DtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CweV2Dto>() {
  /**
   * The key order here fixes the indices that selectName returns, so the when branches in fromJson
   * must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("channel", "favor", "tracking",
      "multi_merchant_order_offer", "linked_favor", "polling_seconds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "channel")

  private val cweFavorDtoAdapter: JsonAdapter<CweFavorDto> =
      moshi.adapter(CweFavorDto::class.java, emptySet(), "favor")

  private val cweTrackingDtoAdapter: JsonAdapter<CweTrackingDto> =
      moshi.adapter(CweTrackingDto::class.java, emptySet(), "tracking")

  private val nullableMultiMerchantOrderOfferDtoAdapter:
      JsonAdapter<MultiMerchantOrderOfferDto?> =
      moshi.adapter(MultiMerchantOrderOfferDto::class.java, emptySet(), "mmoOffer")

  private val nullableLinkedFavorDtoAdapter: JsonAdapter<LinkedFavorDto?> =
      moshi.adapter(LinkedFavorDto::class.java, emptySet(), "linkedFavor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "pollingSeconds")

  @Volatile
  private var constructorRef: Constructor<CweV2Dto>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CweV2Dto").append(')') }

  override fun fromJson(reader: JsonReader): CweV2Dto {
    reader.beginObject()
    // Bits are cleared for properties with defaults that were read; the rest use their defaults.
    var constructorMask: Int = -1
    var channel: String? = null
    var favor: CweFavorDto? = null
    var tracking: CweTrackingDto? = null
    var mmoOffer: MultiMerchantOrderOfferDto? = null
    var linkedFavor: LinkedFavorDto? = null
    // Starts as a placeholder 0. When polling_seconds is absent, this value is still passed, but
    // the constructor uses its default instead because the mask bit stays set.
    var pollingSeconds: Int? = 0
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value. For channel, favor and tracking, an
      // explicit JSON null throws here, while an absent key is only caught after endObject.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> channel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channel",
            "channel", reader)
        1 -> favor = cweFavorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favor",
            "favor", reader)
        2 -> tracking = cweTrackingDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "tracking", "tracking", reader)
        // Null and absent both leave mmoOffer and linkedFavor null, so neither is ever reported
        // missing.
        3 -> mmoOffer = nullableMultiMerchantOrderOfferDtoAdapter.fromJson(reader)
        4 -> linkedFavor = nullableLinkedFavorDtoAdapter.fromJson(reader)
        5 -> {
          pollingSeconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "pollingSeconds", "polling_seconds", reader)
          // Clears bit 5, which belongs to the sixth constructor parameter, to mark pollingSeconds
          // as supplied; for example, -1 (0xffffffff) becomes 0xffffffdf.
          constructorMask = constructorMask and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // Only pollingSeconds ever clears a mask bit, so the mask equals 0xffffffdf exactly when
    // polling_seconds was read, and then the ordinary constructor can take every value.
    if (constructorMask == 0xffffffdf.toInt()) {
      return CweV2Dto(
        channel = channel ?: throw Util.missingProperty("channel", "channel", reader),
        favor = favor ?: throw Util.missingProperty("favor", "favor", reader),
        tracking = tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
        mmoOffer = mmoOffer,
        linkedFavor = linkedFavor,
        pollingSeconds = pollingSeconds!!
      )
    } else {
      // The parameters are the six properties, then the int mask and a DefaultConstructorMarker.
      // With bit 5 still set, the passed pollingSeconds is ignored and the declared default is
      // used.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<CweV2Dto> =
          this.constructorRef ?:
          CweV2Dto::class.java.getDeclaredConstructor(String::class.java, CweFavorDto::class.java,
          CweTrackingDto::class.java, MultiMerchantOrderOfferDto::class.java,
          LinkedFavorDto::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          channel ?: throw Util.missingProperty("channel", "channel", reader),
          favor ?: throw Util.missingProperty("favor", "favor", reader),
          tracking ?: throw Util.missingProperty("tracking", "tracking", reader),
          mmoOffer,
          linkedFavor,
          pollingSeconds,
          constructorMask,
          null
      )
    }
  }

  /**
   * Keys are written in the same order as the options table, and the two nullable fields go
   * through their nullable adapters.
   */
  override fun toJson(writer: JsonWriter, value_: CweV2Dto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("channel")
    stringAdapter.toJson(writer, value_.channel)
    writer.name("favor")
    cweFavorDtoAdapter.toJson(writer, value_.favor)
    writer.name("tracking")
    cweTrackingDtoAdapter.toJson(writer, value_.tracking)
    writer.name("multi_merchant_order_offer")
    nullableMultiMerchantOrderOfferDtoAdapter.toJson(writer, value_.mmoOffer)
    writer.name("linked_favor")
    nullableLinkedFavorDtoAdapter.toJson(writer, value_.linkedFavor)
    writer.name("polling_seconds")
    intAdapter.toJson(writer, value_.pollingSeconds)
    writer.endObject()
  }
}
