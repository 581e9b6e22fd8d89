/*
 * Converts between JSON objects and ItemDetailsResponse values with Moshi. fromJson records in a
 * one-bit mask whether the results key appeared. If it did, the plain constructor is called;
 * otherwise a cached reflective default-argument constructor lets results take its empty-list
 * default. total_matches has no default, so when that key is missing, totalMatches is simply null.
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

class ItemDetailsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ItemDetailsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("results", "total_matches")

  private val nullableListOfMenuItemResponseAdapter: JsonAdapter<List<MenuItemResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MenuItemResponse::class.java), emptySet(), "results")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "totalMatches")

  @Volatile
  private var constructorRef: Constructor<ItemDetailsResponse>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ItemDetailsResponse").append(')') }

  override fun fromJson(reader: JsonReader): ItemDetailsResponse {
    var results: List<MenuItemResponse>? = null
    var totalMatches: Int? = null
    // Bit 0 tracks results. totalMatches sets no bit because its constructor parameter has no
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit "results": null also clears the bit, so the object gets a null list rather
          // than the empty default.
          results = nullableListOfMenuItemResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> totalMatches = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"total_matches": 3} leaves mask0 at -1, so the else branch passes -1 and results
    // becomes the empty-list default, with totalMatches = 3.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ItemDetailsResponse(
        results = results,
        totalMatches = totalMatches
      )
    } else {
      // We have to use the constructor reflectively because there is at least one argument that
      // is absent from the constructor call
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: ItemDetailsResponse::class.java.getDeclaredConstructor(List::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }!!
      return localConstructor.newInstance(
        results,
        totalMatches,
        mask0,
        /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Both keys are always named. Whether a null value is actually written depends on the writer's
   * serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: ItemDetailsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("results")
    nullableListOfMenuItemResponseAdapter.toJson(writer, value_.results)
    writer.name("total_matches")
    nullableIntAdapter.toJson(writer, value_.totalMatches)
    writer.endObject()
  }
}
