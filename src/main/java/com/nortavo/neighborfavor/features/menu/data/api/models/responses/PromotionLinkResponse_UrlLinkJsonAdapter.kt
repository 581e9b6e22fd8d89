/*
 * Maps a URL link to and from a JSON object with a single "url" field. The read loop stores the
 * url, skips unrecognised names and values, and requires the url to be both present and non-null.
 * The write side emits only that field. Parsing does not check that the string is a valid URL.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromotionLinkResponse_UrlLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionLinkResponse.UrlLink>() {
  /**
   * "url" is the only name looked up, so it is index 0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("PromotionLinkResponse.UrlLink").append(')') }

  public override fun fromJson(reader: JsonReader): PromotionLinkResponse.UrlLink {
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null url is an error, not a missing value.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Throws when the object ended without a url.
    return PromotionLinkResponse.UrlLink(
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PromotionLinkResponse.UrlLink?): Unit {
    // Writing a null link throws. Wrap the adapter with nullSafe to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
