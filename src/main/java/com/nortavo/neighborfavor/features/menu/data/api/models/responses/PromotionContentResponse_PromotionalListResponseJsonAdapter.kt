/*
 * Reads and writes PromotionalListResponse as a JSON object with id, link and display_config, the
 * last held in the config property. One pass over the reader fills nullable locals through the
 * per-field adapters taken from Moshi, then checks that each key was present. Writing emits the
 * keys in the same order as the option list.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.features.menu.data.api.models.responses.PromotionContentResponse.PromotionalListResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PromotionContentResponse_PromotionalListResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<PromotionalListResponse>() {
  /**
   * Unlike the hero adapters, index 1 here is link and 2 is display_config, so a display_config
   * key yields 2 and is parsed by menuPromotionListConfigAdapter.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "link", "display_config")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val promotionLinkResponseAdapter: JsonAdapter<PromotionLinkResponse> =
      moshi.adapter(PromotionLinkResponse::class.java, emptySet(), "link")

  private val menuPromotionListConfigAdapter: JsonAdapter<MenuPromotionListConfig> =
      moshi.adapter(MenuPromotionListConfig::class.java, emptySet(), "config")

  public override fun toString(): String = buildString(70) {
      append("GeneratedJsonAdapter(").append("PromotionContentResponse.PromotionalListResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PromotionalListResponse {
    var id: String? = null
    var link: PromotionLinkResponse? = null
    var config: MenuPromotionListConfig? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> link = promotionLinkResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("link", "link", reader)
        // Errors report the property as config and the JSON key as display_config, so both names
        // appear in the message.
        2 -> config = menuPromotionListConfigAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("config", "display_config", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs only after hasNext returns false, which means every key has been read or
    // skipped.
    reader.endObject()
    return PromotionalListResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        config = config ?: throw Util.missingProperty("config", "display_config", reader)
    )
  }

  /**
   * A null value is rejected here, because this adapter always writes a full object with all three
   * keys.
   */
  public override fun toJson(writer: JsonWriter, value_: PromotionalListResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("link")
    promotionLinkResponseAdapter.toJson(writer, value_.link)
    writer.name("display_config")
    menuPromotionListConfigAdapter.toJson(writer, value_.config)
    writer.endObject()
  }
}
