/*
 * Converts HeroContentResponse to and from a JSON object with the keys id, hero_details and link.
 * It uses one adapter per field, each fetched from the Moshi instance when this adapter is built.
 * fromJson collects each field into a nullable local while it walks the object and builds the
 * value only once the object is closed. toJson writes the same three keys back in a fixed order.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionContentResponse.HeroContentResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromotionContentResponse_HeroContentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HeroContentResponse>() {
  /**
   * selectName returns the position of the matched key in this list, so the order here must match
   * the numbered branches in fromJson: 0 is id, 1 is hero_details, 2 is link, and -1 is anything
   * else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "hero_details", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val heroDetailsResponseAdapter: JsonAdapter<HeroDetailsResponse> =
      moshi.adapter(HeroDetailsResponse::class.java, emptySet(), "details")

  private val promotionLinkResponseAdapter: JsonAdapter<PromotionLinkResponse> =
      moshi.adapter(PromotionLinkResponse::class.java, emptySet(), "link")

  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("PromotionContentResponse.HeroContentResponse").append(')') }

  public override fun fromJson(reader: JsonReader): HeroContentResponse {
    var id: String? = null
    var details: HeroDetailsResponse? = null
    var link: PromotionLinkResponse? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key present with a JSON null throws unexpectedNull at once, while a repeated key simply
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> details = heroDetailsResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("details", "hero_details", reader)
        2 -> link = promotionLinkResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that never appeared are caught here by missingProperty, which names both the Kotlin
    // property and the JSON key.
    return HeroContentResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        details = details ?: throw Util.missingProperty("details", "hero_details", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  /**
   * A null value is rejected, so a caller that must write null needs the nullSafe wrapper named in
   * the message.
   */
  public override fun toJson(writer: JsonWriter, value_: HeroContentResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("hero_details")
    heroDetailsResponseAdapter.toJson(writer, value_.details)
    writer.name("link")
    promotionLinkResponseAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
