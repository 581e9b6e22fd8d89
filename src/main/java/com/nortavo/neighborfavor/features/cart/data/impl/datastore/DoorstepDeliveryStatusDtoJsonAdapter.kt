/*
 * Reads and writes DoorstepDeliveryStatusDto as a JSON object with the keys isAvailable and
 * userDefaultValue. fromJson accepts keys in any order and collects them into locals, then checks
 * required ones after the object closes. toJson always writes both keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DoorstepDeliveryStatusDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DoorstepDeliveryStatusDto>() {
  /**
   * The position of each key is the index selectName returns in fromJson: 0 for isAvailable, 1 for
   * userDefaultValue, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isAvailable", "userDefaultValue")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isAvailable")

  /**
   * javaObjectType asks for the boxed Boolean, so a JSON null can be read and written;
   * booleanAdapter is for the primitive type.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userDefaultValue")

  /**
   * 47 is the exact length: 21 for the prefix, 25 for the class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("DoorstepDeliveryStatusDto").append(')') }

  public override fun fromJson(reader: JsonReader): DoorstepDeliveryStatusDto {
    var isAvailable: Boolean? = null
    var userDefaultValue: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for isAvailable fails at once. A repeated key just overwrites the
        // earlier value.
        0 -> isAvailable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAvailable",
            "isAvailable", reader)
        1 -> userDefaultValue = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing isAvailable is found only here, after the whole object has been read. A missing or
    // null userDefaultValue becomes null.
    return DoorstepDeliveryStatusDto(
        isAvailable = isAvailable ?: throw Util.missingProperty("isAvailable", "isAvailable", reader),
        userDefaultValue = userDefaultValue
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DoorstepDeliveryStatusDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value_.isAvailable)
    writer.name("userDefaultValue")
    nullableBooleanAdapter.toJson(writer, value_.userDefaultValue)
    writer.endObject()
  }
}
