/*
 * Converts a landing-page link between Kotlin and a JSON object whose only known field is
 * "page_id". fromJson walks every name in the object, keeps page_id and drops the rest, then
 * checks that it was found before it builds the link. toJson writes the same single field back.
 * The options table and the string adapter are built once per adapter and reused on every call.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromotionLinkResponse_LandingPageLinkJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromotionLinkResponse.LandingPageLink>() {
  /**
   * selectName returns 0 when the name matches "page_id" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("page_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "landingPageId")

  public override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("PromotionLinkResponse.LandingPageLink").append(')') }

  public override fun fromJson(reader: JsonReader): PromotionLinkResponse.LandingPageLink {
    var landingPageId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here right away instead of counting as missing. If page_id
        // appears twice, the later value wins.
        0 -> landingPageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "landingPageId", "page_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching the end of the object with no page_id throws a missing-property error, so a link
    // never has a null id.
    return PromotionLinkResponse.LandingPageLink(
        landingPageId = landingPageId ?: throw Util.missingProperty("landingPageId", "page_id",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: PromotionLinkResponse.LandingPageLink?):
      Unit {
    // A null is rejected instead of being written as JSON null. Callers that need nulls must use
    // the nullSafe wrapper.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("page_id")
    stringAdapter.toJson(writer, value.landingPageId)
    writer.endObject()
  }
}
