/*
 * Converts the link variant of a featured item between JSON and its data class. While reading, it
 * tracks in an int bit mask whether subtitle, the one parameter with a default, was present. When
 * it was, the plain constructor is called. Otherwise a reflectively found constructor that takes
 * the mask is used, so Kotlin applies the default. That constructor is looked up once and then
 * cached in a field, and writing emits all four keys in declaration order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class FeaturedItemDto_LinkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FeaturedItemDto.Link>() {
  private val options: JsonReader.Options = JsonReader.Options.of("background_image_url",
      "title_string", "subtitle_string", "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "backgroundImageUrl")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subtitle")

  /**
   * Caches the mask-taking constructor. It is volatile so that a lookup done on one thread is seen
   * by others, though two threads may each perform the lookup before either stores it.
   */
  @Volatile
  private var constructorRef: Constructor<FeaturedItemDto.Link>? = null

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("FeaturedItemDto.Link").append(')') }

  public override fun fromJson(reader: JsonReader): FeaturedItemDto.Link {
    var backgroundImageUrl: String? = null
    var title: String? = null
    var subtitle: String? = null
    var link: String? = null
    // All bits start set, meaning every defaulted parameter is still missing; bit 2 (value 4)
    // stands for subtitle, the third constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> backgroundImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundImageUrl",
            "background_image_url", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title_string", reader)
        2 -> {
          // A JSON null is accepted here, unlike for the required fields.
          subtitle = nullableStringAdapter.fromJson(reader)
          // Clearing bit 2 turns -1 into 0xfffffffb, recording that subtitle was supplied even
          // when its value was null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, with subtitle_string present the mask equals 0xfffffffb and this direct path
    // runs; without it the mask stays -1 and control falls through.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, call the constructor directly
      return FeaturedItemDto.Link(
          backgroundImageUrl = backgroundImageUrl ?: throw Util.missingProperty("backgroundImageUrl", "background_image_url", reader),
          title = title ?: throw Util.missingProperty("title", "title_string", reader),
          subtitle = subtitle,
          link = link ?: throw Util.missingProperty("link", "link", reader)
      )
    }
    // Defaults are used, invoke the constructor explicitly to support Kotlin's default parameters
    val localConstructor: Constructor<FeaturedItemDto.Link> = this.constructorRef ?:
        FeaturedItemDto.Link::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The two trailing arguments are the mask, whose set bits tell the constructor which defaults
    // to apply, and null for the marker parameter.
    return localConstructor.newInstance(
        backgroundImageUrl ?: throw Util.missingProperty("backgroundImageUrl",
            "background_image_url", reader),
        title ?: throw Util.missingProperty("title", "title_string", reader),
        subtitle,
        link ?: throw Util.missingProperty("link", "link", reader),
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FeaturedItemDto.Link?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background_image_url")
    stringAdapter.toJson(writer, value_.backgroundImageUrl)
    writer.name("title_string")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle_string")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
