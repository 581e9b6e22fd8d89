/*
 * Reads and writes LoyaltyCancelReasons as a JSON object with a reasons list and a disclaimer
 * string, and both are required. fromJson matches each key against options, passes the value to
 * the list or string adapter taken from Moshi at construction, and skips unknown keys. toJson
 * writes the two keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.loyalty.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class LoyaltyCancelReasonsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoyaltyCancelReasons>() {
  /**
   * selectName returns the index into this list, so the when branches 0 and 1 depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reasons", "disclaimer")

  private val listOfLoyaltyCancelReasonAdapter: JsonAdapter<List<LoyaltyCancelReason>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      LoyaltyCancelReason::class.java), emptySet(), "reasons")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "disclaimer")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("LoyaltyCancelReasons").append(')') }

  public override fun fromJson(reader: JsonReader): LoyaltyCancelReasons {
    var reasons: List<LoyaltyCancelReason>? = null
    var disclaimer: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once with the key name and reader path, rather than
        // being treated as absent.
        0 -> reasons = listOfLoyaltyCancelReasonAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("reasons", "reasons", reader)
        1 -> disclaimer = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disclaimer", "disclaimer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so construction fails with a
    // missing-property error that names it.
    return LoyaltyCancelReasons(
        reasons = reasons ?: throw Util.missingProperty("reasons", "reasons", reader),
        disclaimer = disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LoyaltyCancelReasons?): Unit {
    // Null values are rejected here, so callers wrap the adapter with nullSafe to write JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reasons")
    listOfLoyaltyCancelReasonAdapter.toJson(writer, value_.reasons)
    writer.name("disclaimer")
    stringAdapter.toJson(writer, value_.disclaimer)
    writer.endObject()
  }
}
