/*
 * Converts the JSON object for a paginated merchants section to and from
 * BrowseSectionDto.Merchants with Moshi. It reads title, merchants and pagination, and requires
 * title and merchants to be present and non-null. pagination is the one field with a default, and
 * a bit mask records whether its key appeared. That mask decides whether fromJson calls the normal
 * constructor or a cached reflective constructor that applies the default. toJson writes the three
 * keys in a fixed order.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BrowseSectionDto_MerchantsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BrowseSectionDto.Merchants>() {
  /**
   * Index order here is what selectName returns and must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "merchants",
      "pagination")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val merchantsAdapter: JsonAdapter<List<BrowseMerchantDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BrowseMerchantDto::class.java),
      emptySet(), "merchants")

  /**
   * Nullable, so a JSON null for pagination is accepted without an error.
   */
  private val paginationAdapter: JsonAdapter<PaginationResponse?> =
      moshi.adapter(PaginationResponse::class.java, emptySet(), "pagination")

  /**
   * Caches the default-argument constructor after the first lookup, so later parses skip the
   * reflection call.
   */
  @Volatile
  private var constructorRef: Constructor<BrowseSectionDto.Merchants>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BrowseSectionDto.Merchants").append(')') }

  override fun fromJson(reader: JsonReader): BrowseSectionDto.Merchants {
    var title: String? = null
    var merchants: List<BrowseMerchantDto>? = null
    var pagination: PaginationResponse? = null
    // Bit 2 stands for pagination, the third constructor parameter. It stays set until that key is
    // read.
    var mask: Int = 0xffffffff.toInt()
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> merchants = merchantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchants",
            "merchants", reader)
        2 -> {
          pagination = paginationAdapter.fromJson(reader)
          // Clears the default bit for pagination, marking it as present.
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This equals 0xfffffffb only when pagination was present, even as null, so no default is
    // needed.
    if (mask ==
        0xfffffffb.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return BrowseSectionDto.Merchants(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        merchants = merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
        pagination = pagination
      )
    }
    // Reached when pagination was absent. The mask 0xffffffff tells the synthetic constructor to
    // substitute pagination's default, and the final null fills its marker parameter.
    val localConstructor: Constructor<BrowseSectionDto.Merchants> = this.constructorRef ?:
        BrowseSectionDto.Merchants::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, PaginationResponse::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        merchants ?: throw Util.missingProperty("merchants", "merchants", reader),
        pagination,
        mask,
        null
    )
  }

  /**
   * Null input is rejected. All three keys are always emitted.
   */
  override fun toJson(writer: JsonWriter, value_: BrowseSectionDto.Merchants?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("merchants")
    merchantsAdapter.toJson(writer, value_.merchants)
    writer.name("pagination")
    paginationAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }
}
