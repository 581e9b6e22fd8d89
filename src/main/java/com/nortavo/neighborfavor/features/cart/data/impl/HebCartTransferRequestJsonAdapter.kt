/*
 * Reads and writes HebCartTransferRequest as a JSON object with a single key, using Moshi. The
 * cart_token key is required. Reading throws when the key is missing or explicitly null. Unknown
 * keys are skipped.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
class HebCartTransferRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HebCartTransferRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cart_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "cartToken")

  override fun toString(): String = "GeneratedJsonAdapter(HebCartTransferRequest)"

  override fun fromJson(reader: JsonReader): HebCartTransferRequest {
    var cartToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {  // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null, as in {"cart_token":null}, fails here at once instead of reaching the
        // missing-property check.
        0 -> cartToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cartToken",
            "cart_token", reader)
        else -> continue
      }
    }
    reader.endObject()
    // cartToken is still null here only when the key never appeared, as in {} or {"other":1}. In
    // that case the missing-property error is raised.
    return HebCartTransferRequest(
        cartToken = cartToken ?: throw Util.missingProperty("cartToken", "cart_token", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HebCartTransferRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()

    writer.name("cart_token")
    stringAdapter.toJson(writer, value_.cartToken)

    writer.endObject()
  }

}
