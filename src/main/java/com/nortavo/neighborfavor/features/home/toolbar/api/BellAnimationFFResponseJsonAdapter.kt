/*
 * Moshi JSON adapter for BellAnimationFFResponse that matches names through a prebuilt options
 * table and hands each value to the boolean or int adapter. Reading skips unknown names and throws
 * if either field is absent or null. Writing emits both fields in a fixed order and throws on a
 * null value.
 */
package com.nortavo.neighborfavor.features.home.toolbar.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class BellAnimationFFResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BellAnimationFFResponse>() {
  /**
   * selectName returns the index into this list, 0 for enabled and 1 for frequency, or -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("enabled", "frequency")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "enabled")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "frequency")

  public override fun fromJson(reader: JsonReader): BellAnimationFFResponse {
    // Nullable so that a field absent from the input can be told apart from one that was read.
    var enabled: Boolean? = null
    var frequency: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> enabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enabled",
            "enabled", reader)
        1 -> frequency = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("frequency",
            "frequency", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A repeated key just overwrites the earlier value, while an absent key throws here.
    return BellAnimationFFResponse(
        enabled = enabled ?: throw Util.missingProperty("enabled", "enabled", reader),
        frequency = frequency ?: throw Util.missingProperty("frequency", "frequency", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BellAnimationFFResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("enabled")
    booleanAdapter.toJson(writer, value.enabled)
    writer.name("frequency")
    intAdapter.toJson(writer, value.frequency)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter").append('(')
      append("BellAnimationFFResponse")
      append(')')
  }
}
