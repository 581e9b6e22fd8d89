/*
 * Maps DeliveryFeeDto to and from a three-key JSON object. fromJson collects values into nullable
 * locals and uses mask0 to record whether the defaulted parameter was read. If is_loyalty
 * appeared, the data class constructor is called directly. Otherwise a reflective constructor that
 * takes the bitmask lets Kotlin apply the default false. That constructor is looked up once and
 * cached in constructorRef. toJson writes all three keys every time, including is_loyalty.
 */
package com.nortavo.neighborfavor.features.local.guide.data.impl.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class DeliveryFeeDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DeliveryFeeDto>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("display_delivery_fee", "text_color", "is_loyalty")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "displayDeliveryFee")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isLoyalty")

  /**
   * Volatile so a constructor cached by one thread is visible to other threads. A race between
   * threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<DeliveryFeeDto>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DeliveryFeeDto").append(')') }

  public override fun fromJson(reader: JsonReader): DeliveryFeeDto {
    var displayDeliveryFee: String? = null
    var textColor: String? = null
    var isLoyalty: Boolean? = false
    // All bits start set, meaning every defaulted parameter takes its default. Bit 2 belongs to
    // isLoyalty, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            displayDeliveryFee = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("displayDeliveryFee", "display_delivery_fee", reader)
        }
        1 -> {
            textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
                "text_color", reader)
        }
        2 -> {
            isLoyalty = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoyalty",
                "is_loyalty", reader)
          // is_loyalty was read, so its default bit is cleared
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if is_loyalty was read, mask0 is -1 and 0xfffffffb, which equals 0xfffffffb, so the
    // direct path runs. If it was absent, mask0 stays -1 and the reflective path runs.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return DeliveryFeeDto(
          displayDeliveryFee = displayDeliveryFee ?: throw
              Util.missingProperty("displayDeliveryFee", "display_delivery_fee", reader),
          textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
          isLoyalty = isLoyalty!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<DeliveryFeeDto> = this.constructorRef ?:
        DeliveryFeeDto::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask tells the constructor which arguments to replace with their defaults,
      // and null fills the marker parameter. The isLoyalty value passed here is ignored while its
      // mask bit is set.
      return localConstructor.newInstance(
          displayDeliveryFee ?: throw Util.missingProperty("displayDeliveryFee",
              "display_delivery_fee", reader),
          textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
          isLoyalty,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: DeliveryFeeDto?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_delivery_fee")
    stringAdapter.toJson(writer, value_.displayDeliveryFee)
    writer.name("text_color")
    stringAdapter.toJson(writer, value_.textColor)
    writer.name("is_loyalty")
    booleanAdapter.toJson(writer, value_.isLoyalty)
    writer.endObject()
  }
}
