/*
 * Converts the inline-items promotion object to and from JSON with the keys id, link and
 * display_config, using one child adapter per field resolved from Moshi up front. Reading is a
 * single pass over the object's keys: it ignores unknown ones and notes in a bitmask whether link
 * was supplied. After the object closes, required fields are checked. The result is built either
 * by a direct constructor call or, when link never appeared, through the default-argument
 * constructor found by reflection and cached. Writing always emits the three keys in the same
 * order.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LandingPromotionContentResponse_InlineItemsJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandingPromotionContentResponse.InlineItems>() {
  /**
   * Positions in this list are the indices matched in fromJson's when branches; an unlisted name
   * gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "link", "display_config")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableLandingPromotionLinkResponseAdapter:
      JsonAdapter<LandingPromotionLinkResponse?> = moshi.adapter(LandingPromotionLinkResponse::class.java,
      emptySet(), "link")

  private val inlineItemsConfigResponseAdapter:
      JsonAdapter<InlineItemsConfigResponse> =
      moshi.adapter(InlineItemsConfigResponse::class.java, emptySet(), "config")

  /**
   * Filled on the first read that lacks link and reused afterwards; volatile makes the stored
   * reference visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<LandingPromotionContentResponse.InlineItems>? = null

  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("LandingPromotionContentResponse.InlineItems")
      append(')')
  }

  public override fun fromJson(reader: JsonReader): LandingPromotionContentResponse.InlineItems {
    var id: String? = null
    var link: LandingPromotionLinkResponse? = null
    var config: InlineItemsConfigResponse? = null
    // -1 sets every bit, meaning "use the default" for each parameter; only bit 1, for link, is
    // ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null id throws unexpectedNull here, which differs from the
          // missingProperty error raised later when id never appears.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // The link bit is cleared whenever the key exists, including when its value is null.
          link = nullableLandingPromotionLinkResponseAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = 0xfffffffd.toInt() and mask0
        }
        2 -> {
          config = inlineItemsConfigResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("config", "display_config", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also consumes nested objects or arrays under an unknown key, so the loop
          // resumes at the next sibling name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: without a "link" key mask0 stays -1, so this test fails and the reflective path
    // supplies link's declared default of null.
    if (mask0 == 0xfffffffd.toInt()) {
      // Constructor defaults
      return LandingPromotionContentResponse.InlineItems(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        link = link,
        config = config ?: throw Util.missingProperty("config", "display_config", reader)
      )
    } else {
      // Reflective constructor
      val localConstructor: Constructor<LandingPromotionContentResponse.InlineItems> =
          this.constructorRef ?: LandingPromotionContentResponse.InlineItems::class.java.getDeclaredConstructor(
            String::class.java,
            LandingPromotionLinkResponse::class.java,
            InlineItemsConfigResponse::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // Arguments follow the default-argument constructor signature: the three fields, then the
      // mask, then a null marker.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      return localConstructor.newInstance(
        /*id*/id ?: throw Util.missingProperty("id", "id", reader),
        /*link*/link,
        /*config*/config ?: throw Util.missingProperty("config", "display_config", reader),
        /*Int mask0*/mask0,
        /*DefaultConstructorMarker*/ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter,
      value_: LandingPromotionContentResponse.InlineItems?) {
    // A null value throws; to allow null, the adapter has to be wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // A null link is still handed to its adapter, which decides how null is written.
    writer.name("link")
    nullableLandingPromotionLinkResponseAdapter.toJson(writer, value_.link)
    writer.name("display_config")
    inlineItemsConfigResponseAdapter.toJson(writer, value_.config)
    writer.endObject()
  }
}
