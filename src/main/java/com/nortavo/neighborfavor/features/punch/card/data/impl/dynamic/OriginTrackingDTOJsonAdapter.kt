/*
 * Reads and writes OriginTrackingDTO as a JSON object with four nullable snake_case keys. fromJson
 * records in a bit mask which keys appeared. When all four appeared, it calls the primary
 * constructor directly. Otherwise it reflectively calls the constructor that takes the mask and
 * applies Kotlin defaults for the absent parameters. That reflective constructor is looked up once
 * and cached in constructorRef for later calls.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.dynamic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION")
internal class OriginTrackingDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OriginTrackingDTO>() {
  /**
   * Indices 0 to 3 here correspond to bits 0 to 3 of mask0 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "collection_type",
      "filter_ids", "collection_id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "categoryId")

  /**
   * Built from the parameterized type List<String>, so list elements go through Moshi's String
   * adapter.
   */
  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "filterIds")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("OriginTrackingDTO").append(')') }

  /**
   * Volatile makes a constructor cached by one thread visible to others. Threads that race on the
   * first lookup simply repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OriginTrackingDTO>? = null

  public override fun fromJson(reader: JsonReader): OriginTrackingDTO {
    var _reader = reader
    var categoryId: String? = null
    var collectionType: String? = null
    var filterIds: List<String>? = null
    var collectionId: String? = null
    // Each cleared bit marks a parameter that was present in the JSON.
    var mask0 = -1
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          categoryId = nullableStringAdapter.fromJson(_reader)
          // The bit is cleared even when the JSON value is null, so an explicit null counts as
          // present. For example, after reading only "category_id" and "filter_ids", mask0 is
          // 0xfffffffa.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          collectionType = nullableStringAdapter.fromJson(_reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          filterIds = nullableListOfStringAdapter.fromJson(_reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          collectionId = nullableStringAdapter.fromJson(_reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared, so every key appeared. If only collection_id
    // is missing, bit 3 stays set, giving 0xfffffff8, which takes the reflective path.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OriginTrackingDTO(
          categoryId = categoryId,
          collectionType = collectionType,
          filterIds = filterIds,
          collectionId = collectionId
      )
    }
    else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OriginTrackingDTO> = this.constructorRef ?:
          OriginTrackingDTO::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              List::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // The set bits of mask0 tell this constructor which parameters take their defaults. The
      // trailing null fills the marker parameter.
      return localConstructor.newInstance(
              categoryId,
              collectionType,
              filterIds,
              collectionId,
              mask0,
              null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OriginTrackingDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each key is written with its value. Whether a null value is kept depends on the writer's
    // serializeNulls setting.
    writer.beginObject()
    writer.name("category_id")
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("collection_type")
    nullableStringAdapter.toJson(writer, value_.collectionType)
    writer.name("filter_ids")
    nullableListOfStringAdapter.toJson(writer, value_.filterIds)
    writer.name("collection_id")
    nullableStringAdapter.toJson(writer, value_.collectionId)
    writer.endObject()
  }
}
