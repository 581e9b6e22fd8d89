/*
 * Converts Category hero JSON to and from HeroDto.Category with Moshi. fromJson reads keys into
 * locals and keeps a bitmask of which defaulted text fields appeared. When all five appeared, it
 * calls the constructor directly. Otherwise it calls Kotlin's defaults constructor through
 * reflection; that constructor is looked up once and cached. toJson writes the seven fields back
 * under the same keys.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class HeroDto_CategoryJsonAdapter(moshi: Moshi) : JsonAdapter<HeroDto.Category>() {
  /**
   * The index of each name here is what selectName returns, so the order must match the branches
   * in fromJson: 0 is eyebrow and 6 is category.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "title", "subtitle",
      "cta", "image_url", "colors", "category")

  /**
   * One nullable String adapter is shared by all five optional text fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "eyebrow")

  private val heroColorsDtoAdapter: JsonAdapter<HeroColorsDto> =
      moshi.adapter(HeroColorsDto::class.java, emptySet(), "colors")

  private val heroCategoryDtoAdapter: JsonAdapter<HeroCategoryDto> =
      moshi.adapter(HeroCategoryDto::class.java, emptySet(), "category")

  /**
   * Volatile so that other threads see the cached constructor; if two threads race, both just do
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HeroDto.Category>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HeroDto.Category").append(')') }

  /**
   * Unknown keys are skipped, and a repeated key overwrites the earlier value. It throws if colors
   * or category is absent or null.
   */
  override fun fromJson(reader: JsonReader): HeroDto.Category {
    var eyebrow: String? = null
    var title: String? = null
    var subtitle: String? = null
    var cta: String? = null
    var imageUrl: String? = null
    var colors: HeroColorsDto? = null
    var category: HeroCategoryDto? = null
    // Starts as all ones; a set bit i means parameter i was not seen and should take its default.
    // Bits 0 to 4 stand for eyebrow through imageUrl.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eyebrow = nullableStringAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so it counts as present.
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          subtitle = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          cta = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          // Colors and category have no default, so a JSON null fails here, while a missing key
          // fails only after the object ends.
          colors = heroColorsDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors",
              "colors", reader)
        }
        6 -> {
          category = heroCategoryDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If all five strings appear, bits 0 to 4 are cleared and the mask equals 0xffffffe0. With
    // only title present the mask is 0xfffffffd, so the reflective path runs.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return HeroDto.Category(
          eyebrow = eyebrow,
          title = title,
          subtitle = subtitle,
          cta = cta,
          imageUrl = imageUrl,
          colors = colors ?: throw Util.missingProperty("colors", "colors", reader),
          category = category ?: throw Util.missingProperty("category", "category", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<HeroDto.Category> = this.constructorRef ?:
        HeroDto.Category::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, String::class.java, String::class.java, HeroColorsDto::class.java,
        HeroCategoryDto::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      // Cached so that later partial objects skip getDeclaredConstructor.
      this.constructorRef = it
    }
    // The mask tells the constructor which parameters take their defaults; the final null fills
    // the marker parameter.
    return localConstructor.newInstance(
        eyebrow,
        title,
        subtitle,
        cta,
        imageUrl,
        colors ?: throw Util.missingProperty("colors", "colors", reader),
        category ?: throw Util.missingProperty("category", "category", reader),
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: HeroDto.Category?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes all fields in a fixed order under the read names, including "image_url"; no
    // "display_type" key is written here.
    writer.beginObject()
    writer.name("eyebrow")
    nullableStringAdapter.toJson(writer, value_.eyebrow)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableStringAdapter.toJson(writer, value_.subtitle)
    writer.name("cta")
    nullableStringAdapter.toJson(writer, value_.cta)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("colors")
    heroColorsDtoAdapter.toJson(writer, value_.colors)
    writer.name("category")
    heroCategoryDtoAdapter.toJson(writer, value_.category)
    writer.endObject()
  }
}
