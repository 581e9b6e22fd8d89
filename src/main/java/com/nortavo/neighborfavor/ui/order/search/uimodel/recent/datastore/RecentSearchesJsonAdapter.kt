/*
 * Converts a RecentSearches value to and from a JSON object with the keys "searches" (a list of
 * strings) and "searchType" (a string), using a Moshi adapter for each field type. fromJson
 * records in a bit mask which keys were present, then builds the value either with the plain
 * constructor or with a cached reflective constructor that fills in defaults for absent fields. An
 * explicit JSON null for either key throws, and toJson always writes both keys in a fixed order.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.recent.datastore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecentSearchesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RecentSearches>() {
  private val options: JsonReader.Options = JsonReader.Options.of("searches", "searchType")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "searches")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "searchType")

  /**
   * Cached after the first reflective lookup; volatile so other threads see the stored reference,
   * and a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<RecentSearches>? = null

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RecentSearches").append(')')
  }

  override fun fromJson(reader: JsonReader): RecentSearches {
    var searches: List<String>? = null
    var searchType: String? = null
    // Starts with all bits set; bit 0 is cleared once searches is read and bit 1 once searchType
    // is read, so a bit still set marks a field left at its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // searches
          searches = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searches",
              "searches", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // searchType
          searchType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("searchType",
              "searchType", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a JSON object with only searches leaves mask0 as ~1, not ~3, so the else branch
    // passes that mask and searchType takes its default; with both keys present mask0 is ~3, and
    // both casts hit non-null values.
    if (mask0 == 0x00000003.inv()) {
      // All parameters with defaults are set, invoke the constructor directly
      return RecentSearches(
          searches = searches as List<String>,
          searchType = searchType as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<RecentSearches> = this.constructorRef ?:
          RecentSearches::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          searches,
          searchType,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RecentSearches?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("searches")
    listOfStringAdapter.toJson(writer, value_.searches)
    writer.name("searchType")
    stringAdapter.toJson(writer, value_.searchType)
    writer.endObject()
  }
}
