/*
 * Reads and writes the JSON object for a merchant carousel section with Moshi, mapping the keys
 * title, merchants, merchant_link_id, merchant_link and merchant_link_type onto
 * BrowseSectionDto.MerchantCarousel. fromJson collects each field into a local variable, then
 * builds the object either through the normal constructor or through a cached reflective
 * constructor that lets Kotlin fill in a default for merchantLinkId. The bit mask is what picks
 * between the two paths: it records whether merchant_link_id appeared. toJson writes the same five
 * keys back in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BrowseSectionDto_MerchantCarouselJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrowseSectionDto.MerchantCarousel>() {
  /**
   * The position of each name here is the index selectName returns, so it must stay in step with
   * the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "merchants",
      "merchant_link_id", "merchant_link", "merchant_link_type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * The result of this adapter is not null-checked in fromJson, so a JSON null or a missing
   * merchants key leaves merchants null, and that null is passed on.
   */
  private val merchantsAdapter: JsonAdapter<List<BrowseMerchantDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrowseMerchantDto::class.java),
      emptySet(), "merchants")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "merchantLinkId")

  /**
   * Holds the reflective default-argument constructor once it has been looked up; two threads
   * racing here just look it up twice.
   */
  @Volatile
  private var constructorRef: Constructor<BrowseSectionDto.MerchantCarousel>? = null

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("BrowseSectionDto.MerchantCarousel").append(')') }

  override fun fromJson(reader: JsonReader): BrowseSectionDto.MerchantCarousel {
    var title: String? = null
    var merchants: List<BrowseMerchantDto>? = null
    var merchantLinkId: Int? = null
    var merchantLink: String? = null
    var merchantLinkType: String? = null
    // Every bit starts set, meaning "use the default". Bit 2 matches merchantLinkId's position as
    // the third constructor parameter.
    var mask: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> merchants = merchantsAdapter.fromJson(reader)
        2 -> {
          // A JSON null still clears the bit below, so an explicit null is kept rather than
          // replaced by the default.
          merchantLinkId = intAdapter.fromJson(reader)
          // Clears the default bit for merchantLinkId, marking it as present.
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> merchantLink = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("merchantLink", "merchant_link", reader)
        4 -> merchantLinkType = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("merchantLinkType", "merchant_link_type", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // merchantLinkId is the only defaulted field, so the mask equals 0xfffffffb exactly when its
    // key was read, and the plain constructor can be used.
    if (mask ==
        0xfffffffb.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return BrowseSectionDto.MerchantCarousel(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        merchants = merchants,
        merchantLink = merchantLink ?: throw Util.missingProperty("merchantLink", "merchant_link",
            reader),
        merchantLinkType = merchantLinkType ?: throw Util.missingProperty("merchantLinkType",
            "merchant_link_type", reader),
        merchantLinkId = merchantLinkId
      )
    }
    // Otherwise the key was absent and the mask stays 0xffffffff. The synthetic constructor takes
    // that mask plus a marker argument, passed as null, and applies merchantLinkId's declared
    // default.
    val localConstructor: Constructor<BrowseSectionDto.MerchantCarousel> = this.constructorRef ?:
        BrowseSectionDto.MerchantCarousel::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Int::class.javaObjectType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        merchants,
        merchantLinkId,
        merchantLink ?: throw Util.missingProperty("merchantLink", "merchant_link", reader),
        merchantLinkType ?: throw Util.missingProperty("merchantLinkType", "merchant_link_type",
            reader),
        mask,
        null
    )
  }

  /**
   * A null value is rejected. Every key is always written, including nulls where an adapter allows
   * them.
   */
  override fun toJson(writer: JsonWriter, value_: BrowseSectionDto.MerchantCarousel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("merchants")
    merchantsAdapter.toJson(writer, value_.merchants)
    writer.name("merchant_link_id")
    intAdapter.toJson(writer, value_.merchantLinkId)
    writer.name("merchant_link")
    stringAdapter.toJson(writer, value_.merchantLink)
    writer.name("merchant_link_type")
    stringAdapter.toJson(writer, value_.merchantLinkType)
    writer.endObject()
  }
}
