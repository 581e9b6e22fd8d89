/*
 * Converts between JSON objects and HeroDetailsResponse values with Moshi. fromJson reads the keys
 * in any order and records in a bitmask which optional keys appeared. It then builds the object
 * with the plain constructor, or with a cached reflective constructor that fills in defaults for
 * keys that never appeared. The nested adapters are fetched from Moshi once and reused on every
 * call.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HeroDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HeroDetailsResponse>() {
  /**
   * The order of these keys sets the indexes that selectName returns, so it must match the
   * branches in fromJson: 0 for background_image_url through 5 for colors.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background_image_url", "title",
      "subtitle", "eyebrow", "cta", "colors")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableHeroColorsResponseAdapter: JsonAdapter<HeroColorsResponse?> =
      moshi.adapter(HeroColorsResponse::class.java, emptySet(), "colors")

  @Volatile
  private var constructorRef: Constructor<HeroDetailsResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("HeroDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): HeroDetailsResponse {
    var imageUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var eyebrow: String? = null
    var cta: String? = null
    var colors: HeroColorsResponse? = null
    // All bits start set. Reading title, subtitle, eyebrow, cta or colors clears bit 1, 2, 3, 4 or
    // 5, and a bit that is still set tells the default-argument constructor to use that
    // parameter's default. Bit 0 stays set because imageUrl is always passed explicitly.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
            "background_image_url", reader)
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null also clears the bit, so null replaces the default.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          eyebrow = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cta = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          colors = nullableHeroColorsResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 is -1 with bits 1 to 5 cleared, so this branch runs only when all five optional
    // keys appeared. Example: an object with just background_image_url and title leaves mask0 at
    // 0xfffffffd. The reflective path then runs with bits 2 to 5 still set, so subtitle, eyebrow,
    // cta and colors take their defaults.
    if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HeroDetailsResponse(
        imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "background_image_url",
            reader),
        title = title,
        subtitle = subtitle,
        eyebrow = eyebrow,
        cta = cta,
        colors = colors
      )
    } else {
      // We have to use the constructor reflectively because there is at least one argument that
      // is absent from the constructor call
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: HeroDetailsResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, HeroColorsResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }!!
      return localConstructor.newInstance(
        imageUrl ?: throw Util.missingProperty("imageUrl", "background_image_url", reader),
        title,
        subtitle,
        eyebrow,
        cta,
        colors,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HeroDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("eyebrow")
    nullableStringAdapter.toJson(writer, value_.eyebrow)
    writer.name("cta")
    nullableStringAdapter.toJson(writer, value_.cta)
    writer.name("colors")
    nullableHeroColorsResponseAdapter.toJson(writer, value_.colors)
    writer.endObject()
  }
}
