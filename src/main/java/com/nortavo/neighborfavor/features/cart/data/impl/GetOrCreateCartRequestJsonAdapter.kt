/*
 * Reads and writes GetOrCreateCartRequest as a JSON object with Moshi. One nullable string
 * adapter, taken from the Moshi instance, handles both fields. Reading matches keys against a
 * fixed options table and fills locals that start as null, so an absent key leaves its field null.
 * Writing emits both keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
class GetOrCreateCartRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetOrCreateCartRequest>() {
  /**
   * The index order here must match the 0 and 1 branches in fromJson: merchant_id is 0 and
   * merchant_reference is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_id", "merchant_reference")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "merchantId")

  override fun toString(): String = "GeneratedJsonAdapter(GetOrCreateCartRequest)"

  override fun fromJson(reader: JsonReader): GetOrCreateCartRequest {
    var merchantId: String? = null
    var merchantReference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"foo":1,"merchant_id":"m"} skips foo and gives merchantId "m" with
      // merchantReference null.
      when (reader.selectName(options)) {
        -1 -> {  // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> merchantId = nullableStringAdapter.fromJson(reader)
        1 -> merchantReference = nullableStringAdapter.fromJson(reader)
        else -> continue
      }
    }
    reader.endObject()
    return GetOrCreateCartRequest(
        merchantId = merchantId,
        merchantReference = merchantReference
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetOrCreateCartRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("merchant_id")
    // A null field is passed to the string adapter as it is; whether the null value stays in the
    // output depends on the writer's null setting.
    nullableStringAdapter.toJson(writer, value_.merchantId)

    writer.name("merchant_reference")
    nullableStringAdapter.toJson(writer, value_.merchantReference)

    writer.endObject()
  }

}
