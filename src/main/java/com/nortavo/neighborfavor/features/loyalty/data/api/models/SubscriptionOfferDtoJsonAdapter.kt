/*
 * Reads and writes SubscriptionOfferDto as a JSON object with optional "subscription" and "offer"
 * keys, and hands each value to a nested adapter obtained from Moshi. fromJson records in a
 * bitmask which keys appeared. It then calls the plain constructor, or, if a key was absent, a
 * default-argument constructor found by reflection and cached in constructorRef.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SubscriptionOfferDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionOfferDto>() {
  /**
   * The order matters: selectName returns 0 for "subscription" and 1 for "offer", which matches
   * the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subscription", "offer")

  private val nullableSubscriptionDtoAdapter: JsonAdapter<SubscriptionDto?> =
      moshi.adapter(SubscriptionDto::class.java, emptySet(), "subscription")

  private val nullableOfferDtoAdapter: JsonAdapter<OfferDto?> = moshi.adapter(OfferDto::class.java,
      emptySet(), "offer")

  @Volatile
  private var constructorRef: Constructor<SubscriptionOfferDto>? = null

  public override fun toString(): String = "GeneratedJsonAdapter(${"SubscriptionOfferDto"})"

  public override fun fromJson(reader: JsonReader): SubscriptionOfferDto {
    var subscription: SubscriptionDto? = null
    var offer: OfferDto? = null
    // All bits start set, and each key that is read clears its bit. Bits still set tell the
    // default-argument constructor which parameters to default. An explicit JSON null also clears
    // the bit, so null is passed instead of the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          subscription = nullableSubscriptionDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          offer = nullableOfferDtoAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This value means bits 0 and 1 were both cleared. Example: reading only "offer" leaves
    // 0xfffffffd, so bit 0 stays set and subscription takes its default.
    if (mask0 == 0xfffffffc.toInt()) {
      return SubscriptionOfferDto(subscription, offer)
    } else {
      // The constructor is looked up once and then reused; concurrent first calls may each look it
      // up and store the same constructor.
      val localConstructor: Constructor<SubscriptionOfferDto> = this.constructorRef ?:
          SubscriptionOfferDto::class.java.getDeclaredConstructor(
          SubscriptionDto::class.java, OfferDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          subscription,
          offer,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionOfferDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subscription")
    nullableSubscriptionDtoAdapter.toJson(writer, value_.subscription)
    writer.name("offer")
    nullableOfferDtoAdapter.toJson(writer, value_.offer)
    writer.endObject()
  }
}
