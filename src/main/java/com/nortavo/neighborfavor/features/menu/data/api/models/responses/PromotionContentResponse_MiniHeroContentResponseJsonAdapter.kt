/*
 * Reads and writes MiniHeroContentResponse as a JSON object of id, hero_details and link, the same
 * shape as the hero variant. Each field's adapter is resolved once from Moshi when this adapter is
 * built and is reused on every call. Decoding fills three nullable locals, then checks for missing
 * keys before building the object.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionContentResponse.MiniHeroContentResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromotionContentResponse_MiniHeroContentResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MiniHeroContentResponse>() {
  /**
   * Index order matters: the when in fromJson treats 0 as id, 1 as hero_details and 2 as link.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "hero_details", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val heroDetailsResponseAdapter: JsonAdapter<HeroDetailsResponse> =
      moshi.adapter(HeroDetailsResponse::class.java, emptySet(), "details")

  private val promotionLinkResponseAdapter: JsonAdapter<PromotionLinkResponse> =
      moshi.adapter(PromotionLinkResponse::class.java, emptySet(), "link")

  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("PromotionContentResponse.MiniHeroContentResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MiniHeroContentResponse {
    var id: String? = null
    var details: HeroDetailsResponse? = null
    var link: PromotionLinkResponse? = null
    // beginObject throws if the next token is not an object, for example a string or an array in
    // place of the entry.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> details = heroDetailsResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("details", "hero_details", reader)
        2 -> link = promotionLinkResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("link", "link", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys are dropped along with their full value, so unrecognised fields never fail
          // the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input such as {"id":"m1","link":{}}, the loop ends with details still null, so the
    // hero_details check below throws.
    return MiniHeroContentResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        details = details ?: throw Util.missingProperty("details", "hero_details", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader)
    )
  }

  /**
   * Output uses the JSON key hero_details for the details property, mirroring what fromJson
   * expects.
   */
  public override fun toJson(writer: JsonWriter, value_: MiniHeroContentResponse?) {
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
