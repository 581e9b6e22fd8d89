/*
 * Reads and writes a promotion object with the keys id, link and display_config, handing each
 * value to an adapter fetched from the Moshi instance at construction. fromJson collects the three
 * fields in one pass, skips unknown keys and records in a bitmask whether link appeared. It then
 * calls the constructor directly when link was present. Otherwise it uses the Kotlin
 * default-argument constructor, so link takes its declared default. toJson writes the three keys
 * back in a fixed order.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LandingPromotionContentResponse_BubblesJsonAdapter(moshi: Moshi) :
    JsonAdapter<LandingPromotionContentResponse.Bubbles>() {
  /**
   * The order here fixes what selectName returns: 0 for id, 1 for link, 2 for display_config.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "link", "display_config")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableLandingPromotionLinkResponseAdapter:
      JsonAdapter<LandingPromotionLinkResponse?> = moshi.adapter(LandingPromotionLinkResponse::class.java,
      emptySet(), "link")

  private val bubblesConfigResponseAdapter: JsonAdapter<BubblesConfigResponse> =
      moshi.adapter(BubblesConfigResponse::class.java, emptySet(), "config")

  /**
   * Caches the default-argument constructor after its first reflective lookup; volatile so a
   * constructor stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<LandingPromotionContentResponse.Bubbles>? = null

  public override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("LandingPromotionContentResponse.Bubbles").append(')')
      }

  public override fun fromJson(reader: JsonReader): LandingPromotionContentResponse.Bubbles {
    var id: String? = null
    var link: LandingPromotionLinkResponse? = null
    var config: BubblesConfigResponse? = null
    // All bits start set; bit 1 stands for the link parameter and stays set while link is absent,
    // which tells the default-argument constructor to use link's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id fails here at once, while a missing id only fails after
          // endObject through missingProperty.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // Even a JSON null clears the link bit, so null is passed as a given value rather than
          // taken as the default.
          link = nullableLandingPromotionLinkResponseAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = 0xfffffffd.toInt() and mask0
        }
        2 -> {
          config = bubblesConfigResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("config", "display_config", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","link":null,"display_config":{}} leaves mask0 at 0xfffffffd and takes the
    // direct branch; the same object without link leaves mask0 at -1 and takes the reflective
    // branch.
    if (mask0 == 0xfffffffd.toInt()) {
      // Constructor defaults
      return LandingPromotionContentResponse.Bubbles(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        link = link,
        config = config ?: throw Util.missingProperty("config", "display_config", reader)
      )
    } else {
      // Reflective constructor
      val localConstructor: Constructor<LandingPromotionContentResponse.Bubbles> =
          this.constructorRef ?: LandingPromotionContentResponse.Bubbles::class.java.getDeclaredConstructor(
            String::class.java,
            LandingPromotionLinkResponse::class.java,
            BubblesConfigResponse::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The mask and the null marker fill the two trailing parameters of Kotlin's default-argument
      // constructor; bits for parameters without defaults have no effect.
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

  public override fun toJson(writer: JsonWriter, value_: LandingPromotionContentResponse.Bubbles?) {
    // Null values are rejected; callers that need to write null must wrap this adapter with
    // nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    // link is passed to its adapter even when it is null, so its null handling decides what gets
    // written.
    writer.name("link")
    nullableLandingPromotionLinkResponseAdapter.toJson(writer, value_.link)
    writer.name("display_config")
    bubblesConfigResponseAdapter.toJson(writer, value_.config)
    writer.endObject()
  }
}
