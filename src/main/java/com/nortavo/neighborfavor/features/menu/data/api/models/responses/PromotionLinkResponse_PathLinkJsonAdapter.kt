/*
 * Reads and writes a path link as a JSON object holding one "path" string. Decoding scans the
 * object's names, stores the path when it sees one and skips every other name with its value. It
 * then fails if no path was seen. Encoding emits an object with just that key.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromotionLinkResponse_PathLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionLinkResponse.PathLink>() {
  /**
   * Index 0 is "path", and every unmatched name gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("PromotionLinkResponse.PathLink").append(')') }

  public override fun fromJson(reader: JsonReader): PromotionLinkResponse.PathLink {
    var path: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A path given as JSON null fails at once with an unexpected-null error.
        0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped, or the reader would lose its place in the
          // object.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A path that was never seen throws here, because PathLink needs a non-null path.
    return PromotionLinkResponse.PathLink(
        path = path ?: throw Util.missingProperty("path", "path", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PromotionLinkResponse.PathLink?): Unit {
    // Null input throws, because this adapter has no way to write a null link.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value.path)
    writer.endObject()
  }
}
