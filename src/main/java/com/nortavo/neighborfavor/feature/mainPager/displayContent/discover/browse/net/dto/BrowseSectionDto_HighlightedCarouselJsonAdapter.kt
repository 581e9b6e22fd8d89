/*
 * Converts a highlighted carousel browse section between JSON and
 * BrowseSectionDto.HighlightedCarousel, reading eight keys, of which seven are required and must
 * be non-null. merchant_link_id is the only key that may be absent: a bit in mask0 records whether
 * it appeared. fromJson then either calls the constructor directly or, when the key was absent,
 * goes through the Kotlin synthetic defaults constructor so that the property's declared default
 * applies. That constructor is found by reflection and cached in constructorRef, and toJson writes
 * all eight keys.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrowseSectionDto_HighlightedCarouselJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrowseSectionDto.HighlightedCarousel>() {
  /**
   * Indexes 0 to 7 select the when branch; merchant_link_id at index 7 is the key tied to bit 7 of
   * mask0.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "eyebrow", "cta", "theme",
      "merchants", "merchant_link", "merchant_link_type", "merchant_link_id")

  /**
   * Shared by the five string fields: title, eyebrow, cta, merchant_link and merchant_link_type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val browseHighlightedCarouselThemeDtoAdapter:
      JsonAdapter<BrowseHighlightedCarouselThemeDto> =
      moshi.adapter(BrowseHighlightedCarouselThemeDto::class.java, emptySet(), "theme")

  private val listOfBrowseMerchantDtoAdapter: JsonAdapter<List<BrowseMerchantDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrowseMerchantDto::class.java),
      emptySet(), "merchants")

  /**
   * Its result is stored without a null check, so a JSON null leaves merchantLinkId null but still
   * counts as present.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "merchantLinkId")

  /**
   * Volatile, so a constructor found on one thread is seen by others; concurrent first uses may
   * each look it up, and one of the equivalent results is kept.
   */
  @Volatile
  private var constructorRef: Constructor<BrowseSectionDto.HighlightedCarousel>? = null

  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("BrowseSectionDto.HighlightedCarousel").append(')') }

  override fun fromJson(reader: JsonReader): BrowseSectionDto.HighlightedCarousel {
    // All bits start set, which treats every defaultable parameter as absent; only bit 7 is ever
    // cleared.
    var mask0 = -1
    var title: String? = null
    var eyebrow: String? = null
    var cta: String? = null
    var theme: BrowseHighlightedCarouselThemeDto? = null
    var merchants: List<BrowseMerchantDto>? = null
    var merchantLink: String? = null
    var merchantLinkType: String? = null
    var merchantLinkId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> eyebrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow",
            "eyebrow", reader)
        2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        3 -> theme = browseHighlightedCarouselThemeDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("theme", "theme", reader)
        4 -> merchants = listOfBrowseMerchantDtoAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("merchants", "merchants", reader)
        5 -> merchantLink = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("merchantLink", "merchant_link", reader)
        6 -> merchantLinkType = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("merchantLinkType", "merchant_link_type", reader)
        7 -> {
          merchantLinkId = nullableIntAdapter.fromJson(reader)
          // Clearing bit 7 (0x80) marks merchantLinkId as supplied, even when the JSON value was
          // null.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With merchant_link_id present, mask0 is -1 with 0x80 cleared, which is 0xffffff7f, so the
    // direct call runs and keeps even an explicit null; without the key, mask0 stays -1 and the
    // else branch lets the constructor substitute the default.
    if (mask0 == 0xffffff7f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BrowseSectionDto.HighlightedCarousel(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          eyebrow = eyebrow ?: throw Util.missingProperty("eyebrow", "eyebrow", reader),
          cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
          theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
          merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
          merchantLink = merchantLink ?: throw Util.missingProperty("merchantLink",
              "merchant_link", reader),
          merchantLinkType = merchantLinkType ?: throw Util.missingProperty("merchantLinkType",
              "merchant_link_type", reader),
          merchantLinkId = merchantLinkId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "UNNECESSARY_NOT_NULL_ASSERTION")
      val localConstructor: Constructor<BrowseSectionDto.HighlightedCarousel> =
          this.constructorRef ?:
          BrowseSectionDto.HighlightedCarousel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, BrowseHighlightedCarouselThemeDto::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Caching avoids repeating getDeclaredConstructor for every object that lacks
              // merchant_link_id.
              this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0, whose set bit 7 tells the
      // synthetic constructor to use merchantLinkId's default, and null for the marker parameter;
      // missing required fields still throw missingProperty before the call.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          eyebrow ?: throw Util.missingProperty("eyebrow", "eyebrow", reader),
          cta ?: throw Util.missingProperty("cta", "cta", reader),
          theme ?: throw Util.missingProperty("theme", "theme", reader),
          merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
          merchantLink ?: throw Util.missingProperty("merchantLink", "merchant_link", reader),
          merchantLinkType ?: throw Util.missingProperty("merchantLinkType", "merchant_link_type",
              reader),
          merchantLinkId,
          mask0,
          null
      )
    }
  }

  /**
   * Writes the eight keys in option order; merchantLinkId goes through the nullable adapter, so a
   * null value does not throw here.
   */
  override fun toJson(writer: JsonWriter, value_: BrowseSectionDto.HighlightedCarousel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("eyebrow")
    stringAdapter.toJson(writer, value_.eyebrow)
    writer.name("cta")
    stringAdapter.toJson(writer, value_.cta)
    writer.name("theme")
    browseHighlightedCarouselThemeDtoAdapter.toJson(writer, value_.theme)
    writer.name("merchants")
    listOfBrowseMerchantDtoAdapter.toJson(writer, value_.merchants)
    writer.name("merchant_link")
    stringAdapter.toJson(writer, value_.merchantLink)
    writer.name("merchant_link_type")
    stringAdapter.toJson(writer, value_.merchantLinkType)
    writer.name("merchant_link_id")
    nullableIntAdapter.toJson(writer, value_.merchantLinkId)
    writer.endObject()
  }
}
