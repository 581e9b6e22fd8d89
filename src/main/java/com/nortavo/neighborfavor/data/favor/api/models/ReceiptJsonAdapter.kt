/*
 * Converts Receipt objects to and from JSON objects with the keys paid, tip and total, using
 * Moshi's streaming reader and writer. Reading stores each known key in a local variable and skips
 * unknown keys. The Receipt is built only after the whole object has been read, so paid and total
 * can be checked as present at the end. Writing emits the three keys in a fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ReceiptJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Receipt>() {
  /**
   * selectName returns a key's index in this list (0 for paid, 1 for tip, 2 for total) or -1 for
   * any other key, so the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("paid", "tip", "total")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "paid")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tip")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "total")

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Receipt").append(')')
    }

  override fun fromJson(reader: JsonReader): Receipt {
    var paid: String? = null
    var tip: String? = null
    var total: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for paid or total fails here, while an absent key fails later as a
        // missing property.
        0 -> paid = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paid", "paid",
            reader)
        1 -> tip = nullableStringAdapter.fromJson(reader)
        2 -> total = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total", "total",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Receipt(
        paid = paid ?: throw Util.missingProperty("paid", "paid", reader),
        tip = tip,
        total = total ?: throw Util.missingProperty("total", "total", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Receipt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("paid")
    stringAdapter.toJson(writer, value_.paid)
    writer.name("tip")
    // A null tip is handed to the writer as null; whether that key then appears in the output
    // depends on the writer's null setting.
    nullableStringAdapter.toJson(writer, value_.tip)
    writer.name("total")
    longAdapter.toJson(writer, value_.total)
    writer.endObject()
  }
}
