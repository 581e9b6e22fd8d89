/*
 * Converts JSON objects to and from IconsDto with Moshi, sending all three keys through one shared
 * SpbIcon adapter. fromJson records each key it reads as a cleared bit in a mask. It calls the
 * plain constructor when all three keys arrived, and otherwise a default-argument constructor
 * found by reflection and cached across calls. toJson always writes all three keys in the same
 * order as the options table.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IconsDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IconsDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("source", "merchant", "customer")

  private val spbIconAdapter: JsonAdapter<SpbIcon> = moshi.adapter(SpbIcon::class.java, emptySet(),
      "source")

  @Volatile
  private var constructorRef: Constructor<IconsDto>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("IconsDto").append(')') }

  override fun fromJson(reader: JsonReader): IconsDto {
    reader.beginObject()
    // Bits are cleared for properties that were read; the rest use their defaults.
    var constructorMask: Int = -1
    var source: SpbIcon? = null
    var merchant: SpbIcon? = null
    var customer: SpbIcon? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          source = spbIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source",
              reader)
          // Clears bit 0 for source; merchant and customer clear bits 1 and 2 below.
          constructorMask = constructorMask and 0xfffffffe.toInt()
        }
        1 -> {
          merchant = spbIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchant",
              "merchant", reader)
          constructorMask = constructorMask and 0xfffffffd.toInt()
        }
        2 -> {
          customer = spbIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customer",
              "customer", reader)
          constructorMask = constructorMask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so all three fields were assigned non-null
    // values and the casts hold.
    if (constructorMask == 0xfffffff8.toInt()) {
      return IconsDto(
        source = source as SpbIcon,
        merchant = merchant as SpbIcon,
        customer = customer as SpbIcon
      )
    } else {
      // For example, reading only merchant gives the mask 0xfffffffd. Bits 0 and 2 stay set, so
      // the nulls passed for source and customer are replaced by BOWTIE and DOOR.
      @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<IconsDto> =
          this.constructorRef ?:
          IconsDto::class.java.getDeclaredConstructor(SpbIcon::class.java,
          SpbIcon::class.java, SpbIcon::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          source,
          merchant,
          customer,
          constructorMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: IconsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("source")
    spbIconAdapter.toJson(writer, value_.source)
    writer.name("merchant")
    spbIconAdapter.toJson(writer, value_.merchant)
    writer.name("customer")
    spbIconAdapter.toJson(writer, value_.customer)
    writer.endObject()
  }
}
