/*
 * Converts a BrowseSectionDto.PunchCarousel to and from a JSON object. fromJson reads the object
 * key by key, matches each name against options and passes the value to the adapter for that
 * field's type; after the object closes, it checks that every required field was seen. Only
 * merchant_link_id may be null or absent. A bit in mask0 records whether that key appeared, and
 * the bit decides between the plain constructor and a constructor found by reflection that fills
 * in the default. toJson writes all nine keys back in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BrowseSectionDto_PunchCarouselJsonAdapter(moshi: Moshi) :
    JsonAdapter<BrowseSectionDto.PunchCarousel>() {

  @Volatile
  private var constructorRef: Constructor<BrowseSectionDto.PunchCarousel>? = null

  /**
   * selectName returns a key's position in this list, 0 to 8, or -1 for any other key, so this
   * order must match the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "eyebrow", "cta", "theme",
      "merchants", "merchant_link", "merchant_link_type", "merchant_link_id", "punch_card")

  /**
   * One String adapter serves all five string fields: title, eyebrow, cta, merchant_link and
   * merchant_link_type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val browseHighlightedCarouselThemeDtoAdapter:
      JsonAdapter<BrowseHighlightedCarouselThemeDto> =
      moshi.adapter<BrowseHighlightedCarouselThemeDto>(BrowseHighlightedCarouselThemeDto::class.java,
      emptySet(), "theme")

  private val listOfBrowseMerchantDtoAdapter: JsonAdapter<List<BrowseMerchantDto>> =
      moshi.adapter<List<BrowseMerchantDto>>(Types.newParameterizedType(List::class.java,
      BrowseMerchantDto::class.java), emptySet(), "merchants")

  /**
   * Built on the boxed Integer type so a JSON null reads as null instead of failing;
   * merchant_link_id is the only field that accepts null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      emptySet(), "merchantLinkId")

  private val browsePunchCardDtoAdapter: JsonAdapter<BrowsePunchCardDto> =
      moshi.adapter<BrowsePunchCardDto>(BrowsePunchCardDto::class.java, emptySet(), "punchCard")

  override fun fromJson(reader: JsonReader): BrowseSectionDto.PunchCarousel {
    // Each field starts as null so the checks after the loop can tell a key that never appeared
    // from one that was read.
    var title: String? = null
    var eyebrow: String? = null
    var cta: String? = null
    var theme: BrowseHighlightedCarouselThemeDto? = null
    var merchants: List<BrowseMerchantDto>? = null
    var merchantLink: String? = null
    var merchantLinkType: String? = null
    var merchantLinkId: Int? = null
    var punchCard: BrowsePunchCardDto? = null
    // Starts with all bits set; clearing bit 7 (value 128) records that the eighth constructor
    // parameter, merchantLinkId, was given.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required field fails here at once with unexpectedNull, while a missing
        // key is only caught after the loop.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> eyebrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow",
            "eyebrow", reader)
        2 -> cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        3 -> theme = browseHighlightedCarouselThemeDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("theme", "theme", reader)
        4 -> merchants = listOfBrowseMerchantDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchants", "merchants", reader)
        5 -> merchantLink = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchantLink", "merchant_link", reader)
        6 -> merchantLinkType = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchantLinkType", "merchant_link_type", reader)
        // There is no null check here, so a null and a number are both stored and both count as
        // present.
        7 -> {
          merchantLinkId = nullableIntAdapter.fromJson(reader)
          // Marks merchantLinkId as present in the JSON.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> punchCard = browsePunchCardDtoAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("punchCard", "punch_card", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is true only when bit 7 was cleared, even if the value read was null; for example, a
    // merchant_link_id of null takes this branch and passes null rather than the default.
    if (mask0 == 0xffffff7f.toInt()) {
      return BrowseSectionDto.PunchCarousel(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          eyebrow = eyebrow ?: throw Util.missingProperty("eyebrow", "eyebrow", reader),
          cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
          theme = theme ?: throw Util.missingProperty("theme", "theme", reader),
          merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
          merchantLink = merchantLink ?: throw Util.missingProperty("merchantLink", "merchant_link",
              reader),
          merchantLinkType = merchantLinkType ?: throw Util.missingProperty("merchantLinkType",
              "merchant_link_type", reader),
          merchantLinkId = merchantLinkId,
          punchCard = punchCard ?: throw Util.missingProperty("punchCard", "punch_card", reader)
      )
    } else {
      // merchantLinkId was absent: go through the synthetic constructor so its default applies.
      val localConstructor: Constructor<BrowseSectionDto.PunchCarousel> = this.constructorRef
          ?: BrowseSectionDto.PunchCarousel::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, BrowseHighlightedCarouselThemeDto::class.java,
          List::class.java, String::class.java, String::class.java, Int::class.javaObjectType,
          BrowsePunchCardDto::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0 and null for the marker
      // parameter. Only bit 7 is ever cleared, so mask0 is -1 here, and only parameters with
      // defaults take their default.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          eyebrow ?: throw Util.missingProperty("eyebrow", "eyebrow", reader),
          cta ?: throw Util.missingProperty("cta", "cta", reader),
          theme ?: throw Util.missingProperty("theme", "theme", reader),
          merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
          merchantLink ?: throw Util.missingProperty("merchantLink", "merchant_link", reader),
          merchantLinkType ?: throw Util.missingProperty("merchantLinkType",
              "merchant_link_type", reader),
          merchantLinkId,
          punchCard ?: throw Util.missingProperty("punchCard", "punch_card", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes all nine keys, merchant_link_id included, each through the same adapter used to read
   * it.
   */
  override fun toJson(writer: JsonWriter, value_: BrowseSectionDto.PunchCarousel?) {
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
    writer.name("punch_card")
    browsePunchCardDtoAdapter.toJson(writer, value_.punchCard)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(BrowseSectionDto.PunchCarousel)"
}
