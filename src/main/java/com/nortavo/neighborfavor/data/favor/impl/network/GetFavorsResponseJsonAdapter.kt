/*
 * Converts GetFavorsResponse to and from JSON with Moshi, handing the favors list and the
 * pagination object to adapters looked up from the Moshi instance. fromJson records in a bit mask
 * whether favors appeared and requires pagination; when favors is missing, construction goes
 * through the Kotlin defaults constructor, which is found once by reflection and then cached.
 */
package com.nortavo.neighborfavor.data.favor.impl.network

import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class GetFavorsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetFavorsResponse>() {
  /**
   * The key order fixes the indexes selectName returns: 0 for favors, 1 for pagination, -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favors", "pagination")

  private val listOfFavorDtoAdapter: JsonAdapter<List<FavorDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, FavorDto::class.java),
      emptySet(), "favors")

  private val paginationResponseAdapter: JsonAdapter<PaginationResponse> =
      moshi.adapter(PaginationResponse::class.java, emptySet(), "pagination")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GetFavorsResponse").append(')') }

  @Volatile
  private var constructorRef: Constructor<GetFavorsResponse>? = null

  public override fun fromJson(reader: JsonReader): GetFavorsResponse? {
    var favors: List<FavorDto>? = null
    var pagination: PaginationResponse? = null
    // Every bit starts set, meaning each defaultable parameter is still missing; only bit 0, for
    // favors, is used.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for favors fails here rather than falling back to the default.
          favors = listOfFavorDtoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("favors", "favors", reader)
          // Clear the bit of the defaulted "favors" parameter
          mask0 = mask0 and -2
        }
        1 -> {
          pagination = paginationResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pagination", "pagination", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading favors turns -1 into -2, which equals 0xfffffffe, so the direct path runs;
    // if favors is absent, mask0 stays -1 and the defaults path is taken.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters non-null, call the constructor directly.
      var pagination1 = pagination
      if (pagination1 == null) {
        throw Util.missingProperty("pagination", "pagination", reader)
      } else {
          return GetFavorsResponse(favors as List<FavorDto>, pagination1)
      }
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      var constructorRef = this.constructorRef
      // The reflective lookup happens once per adapter; the volatile field publishes it to other
      // threads.
      if (constructorRef == null) {
        constructorRef = GetFavorsResponse::class.java.getDeclaredConstructor(List::class.java,
            PaginationResponse::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructorRef
      }
      var pagination1 = pagination
      if (pagination1 == null) {
        throw Util.missingProperty("pagination", "pagination", reader)
      } else {
          // favors is null here, and the set bit 0 in mask0 tells the constructor to use the
          // empty-list default instead.
          return constructorRef.newInstance(favors, pagination1, mask0, null)
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: GetFavorsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favors")
    listOfFavorDtoAdapter.toJson(writer, value.favors)
    writer.name("pagination")
    paginationResponseAdapter.toJson(writer, value.pagination)
    writer.endObject()
  }
}
