/*
 * Converts a dynamic hero browse section between a JSON object and BrowseSectionDto.DynamicHero.
 * It uses three nested adapters, taken from the Moshi instance at construction, for the hero list,
 * the hero type and the layout. When reading, all three keys must be present and non-null, and any
 * unknown keys are skipped.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BrowseSectionDto_DynamicHeroJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrowseSectionDto.DynamicHero>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson depend on this order; the JSON key hero_type fills the property type.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heroes", "hero_type", "layout")

  private val listOfHeroDtoAdapter: JsonAdapter<List<HeroDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HeroDto::class.java), emptySet(),
      "heroes")

  private val heroTypeAdapter: JsonAdapter<HeroType> = moshi.adapter(HeroType::class.java,
      emptySet(), "type")

  private val heroLayoutAdapter: JsonAdapter<HeroLayout> = moshi.adapter(HeroLayout::class.java,
      emptySet(), "layout")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("BrowseSectionDto.DynamicHero").append(')') }

  override fun fromJson(reader: JsonReader): BrowseSectionDto.DynamicHero {
    var heroes: List<HeroDto>? = null
    var type: HeroType? = null
    var layout: HeroLayout? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails at once with unexpectedNull, and a repeated key overwrites
        // the earlier value.
        0 -> heroes = listOfHeroDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("heroes", "heroes", reader)
        1 -> type = heroTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "hero_type", reader)
        2 -> layout = heroLayoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout",
            "layout", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null and throws missingProperty here; for
    // example, an object with only heroes and layout fails on hero_type.
    return BrowseSectionDto.DynamicHero(
        heroes = heroes ?: throw Util.missingProperty("heroes", "heroes", reader),
        type = type ?: throw Util.missingProperty("type", "hero_type", reader),
        layout = layout ?: throw Util.missingProperty("layout", "layout", reader)
    )
  }

  /**
   * Writes all three keys in the same order as options, using the same nested adapters.
   */
  override fun toJson(writer: JsonWriter, value_: BrowseSectionDto.DynamicHero?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heroes")
    listOfHeroDtoAdapter.toJson(writer, value_.heroes)
    writer.name("hero_type")
    heroTypeAdapter.toJson(writer, value_.type)
    writer.name("layout")
    heroLayoutAdapter.toJson(writer, value_.layout)
    writer.endObject()
  }
}
