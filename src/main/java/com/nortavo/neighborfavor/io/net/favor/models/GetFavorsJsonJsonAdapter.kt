/*
 * Converts GetFavorsJson to and from a JSON object with favors and pagination keys. fromJson
 * rejects an explicit null for either key and records in a bitmask whether favors appeared. It
 * fails if pagination is missing, since pagination has no default. When favors is absent, a
 * constructor taking the mask is looked up by reflection once, cached in constructorRef, and fills
 * favors with its default. Otherwise the two-argument constructor is called directly.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetFavorsJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetFavorsJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("favors", "pagination")

  private val listOfFavorDtoAdapter: JsonAdapter<List<FavorDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FavorDto::class.java), emptySet(),
      "favors")

  private val paginationResponseAdapter: JsonAdapter<PaginationResponse> =
      moshi.adapter(PaginationResponse::class.java, emptySet(), "pagination")

  @Volatile
  private var constructorRef: Constructor<GetFavorsJson>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("GetFavorsJson").append(')')
  }

  override fun fromJson(reader: JsonReader): GetFavorsJson {
    var favors1: List<FavorDto>? = null
    var pagination1: PaginationResponse? = null
    // Only bit 0 is tracked, for favors; pagination needs no bit because a missing pagination
    // always throws.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          favors1 = listOfFavorDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favors",
              "favors", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> pagination1 = paginationResponseAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pagination", "pagination", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with both keys gives mask0 0xfffffffe and the direct call. A body with only
    // pagination leaves mask0 at -1, so the reflective path passes favors1 as null and the
    // constructor uses the empty-list default.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters
      GetFavorsJson(
        favors = favors1!!,
        pagination = pagination1 ?: throw Util.missingProperty("pagination", "pagination", reader)
      )
    } else {
      // Reflective access
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<GetFavorsJson> = this.constructorRef ?:
          GetFavorsJson::class.java.getDeclaredConstructor(List::class.java,
          PaginationResponse::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
          favors1,
          pagination1 ?: throw Util.missingProperty("pagination", "pagination", reader),
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetFavorsJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favors")
    listOfFavorDtoAdapter.toJson(writer, value_.favors)
    writer.name("pagination")
    paginationResponseAdapter.toJson(writer, value_.pagination)
    writer.endObject()
  }
}
