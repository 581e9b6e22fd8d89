/*
 * Converts a JSON object to a MenuSearchResponse and back with Moshi. fromJson reads each known
 * name through a nested adapter and uses a bit mask to record whether the defaulted results field
 * appeared. That mask picks between the plain constructor and a reflectively found defaults
 * constructor. toJson writes all four fields back under their JSON names.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.nortavo.neighborfavor.data.menu.api.MenuItemResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "RedundantVisibilityModifier")
public class MenuSearchResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuSearchResponse>() {
  /**
   * The order of these names fixes the indexes that selectName returns in fromJson: 0 results, 1
   * skip, 2 take, 3 total_matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("results", "skip", "take",
      "total_matches")

  private val listOfMenuItemResponseAdapter: JsonAdapter<List<MenuItemResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuItemResponse::class.java),
      emptySet(), "results")

  /**
   * One boxed-Int adapter serves skip, take and total_matches, so a JSON null reads as null
   * instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "skip")

  /**
   * Holds the defaults constructor after its first reflective lookup. It is volatile so other
   * threads see the cached value, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MenuSearchResponse>? = null

  /**
   * Capacity 40 is the exact length of GeneratedJsonAdapter(MenuSearchResponse), which is 21 + 18
   * + 1 characters.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MenuSearchResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MenuSearchResponse {
    var results: List<MenuItemResponse>? = null
    var skip: Int? = null
    var take: Int? = null
    var totalMatches: Int? = null
    // Every bit starts set, meaning use the default; bit 0 belongs to results, the only parameter
    // with a default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for results fails here, while an absent results falls back to its default. A
        // repeated name simply overwrites the earlier value.
        0 -> {
          // results
          results = listOfMenuItemResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("results", "results", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // skip
          skip = nullableIntAdapter.fromJson(reader)
        }
        2 -> {
          // take
          take = nullableIntAdapter.fromJson(reader)
        }
        3 -> {
          // total_matches
          totalMatches = nullableIntAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: once results is read, mask0 is -1 and 0xfffffffe, which equals 0xfffffffe, so
    // results!! cannot fail. Without results, mask0 stays -1 and the defaults path runs.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MenuSearchResponse(
          results = results!!,
          skip = skip,
          take = take,
          total = totalMatches
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MenuSearchResponse> = this.constructorRef ?: MenuSearchResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Set mask bits tell the constructor to replace those arguments with defaults, so the null
      // results passed here is ignored. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          results,
          skip,
          take,
          totalMatches,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: MenuSearchResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null counts go through the nullable adapter, so whether they appear in the output depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("results")
    listOfMenuItemResponseAdapter.toJson(writer, value.results)
    writer.name("skip")
    nullableIntAdapter.toJson(writer, value.skip)
    writer.name("take")
    nullableIntAdapter.toJson(writer, value.take)
    writer.name("total_matches")
    nullableIntAdapter.toJson(writer, value.total)
    writer.endObject()
  }
}
