/*
 * Converts LineItemDTO to and from a JSON object whose "icon" key maps onto iconKey and whose
 * "text" key maps onto text. fromJson walks the object's names once, so a repeated key overwrites
 * the earlier value. It builds the DTO only after endObject. toJson writes both keys in a fixed
 * order.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class LineItemDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LineItemDTO>() {
  /**
   * The order here fixes what selectName returns: 0 for "icon", 1 for "text", and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("icon", "text")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "iconKey")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LineItemDTO").append(')') }

  public override fun fromJson(reader: JsonReader): LineItemDTO {
    var _reader = reader
    var iconKey: String? = null
    var text: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // An absent "icon" and an explicit null both leave iconKey null.
        0 -> iconKey = nullableStringAdapter.fromJson(_reader)
        // "text" is required. An explicit JSON null fails here, while a key that never appears
        // fails later, at construction.
        1 -> text = stringAdapter.fromJson(_reader) ?:
            throw Util.unexpectedNull("text", "text", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return LineItemDTO(
        iconKey = iconKey,
        text = text ?: throw Util.missingProperty("text", "text", _reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LineItemDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Output order is always icon, then text, whatever order the input had.
    writer.beginObject()
    writer.name("icon")
    nullableStringAdapter.toJson(writer, value_.iconKey)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.endObject()
  }
}
