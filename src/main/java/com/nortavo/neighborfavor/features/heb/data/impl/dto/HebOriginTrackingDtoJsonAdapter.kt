/*
 * Converts HebOriginTrackingDto to and from JSON while keeping the data class's default values for
 * keys missing from the input. While reading, a bit mask records which defaulted keys were seen.
 * If all three were seen, the DTO is built directly; otherwise it goes through the Kotlin defaults
 * constructor, which is found by reflection and cached. collection_type has no default, so an
 * absent key simply yields null.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.nortavo.neighborfavor.features.heb.data.impl.dto.HebOriginTrackingDto.CollectionType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HebOriginTrackingDtoJsonAdapter(moshi: Moshi) : JsonAdapter<HebOriginTrackingDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("category_id", "collection_type",
      "filter_ids", "collection_id")

  /**
   * Shared by category_id, filter_ids and collection_id. Null and absent both read as null; the
   * only difference is whether the mask bit is cleared.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "categoryId")

  private val nullableCollectionTypeAdapter: JsonAdapter<CollectionType?> =
      moshi.adapter(CollectionType::class.java, emptySet(), "collectionType")

  /**
   * Caches the reflective constructor lookup. Concurrent first calls may each look it up, and the
   * last one stored wins.
   */
  @Volatile
  private var constructorRef: Constructor<HebOriginTrackingDto>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("HebOriginTrackingDto").append(')') }

  override fun fromJson(reader: JsonReader): HebOriginTrackingDto {
    var categoryId: String? = null
    var collectionType: CollectionType? = null
    var filterIds: String? = null
    var collectionId: String? = null
    // Starts with every bit set. Bits 0, 2 and 3 are cleared when category_id, filter_ids and
    // collection_id are read, matching their parameter positions. Bit 1 stays set because
    // collectionType has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> collectionType = nullableCollectionTypeAdapter.fromJson(reader)
        2 -> {
          filterIds = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          collectionId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff2 is -1 with bits 0, 2 and 3 cleared. Example: if only category_id is present, the
    // mask is 0xfffffffe, so the else branch runs and set bits 2 and 3 make filterIds and
    // collectionId take their defaults.
    if (mask0 == 0xfffffff2.toInt()) {
      // All defaulted properties were present, so the primary constructor can be used.
      return HebOriginTrackingDto(
          categoryId = categoryId,
          collectionType = collectionType,
          filterIds = filterIds,
          collectionId = collectionId
      )
    } else {
      val localConstructor: Constructor<HebOriginTrackingDto> = constructorRef ?:
          HebOriginTrackingDto::class.java.getDeclaredConstructor(String::class.java,
          CollectionType::class.java, String::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // The trailing null fills the marker parameter that tells this constructor apart from the
      // primary one.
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

  override fun toJson(writer: JsonWriter, value_: HebOriginTrackingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("category_id")
    nullableStringAdapter.toJson(writer, value_.categoryId)
    writer.name("collection_type")
    nullableCollectionTypeAdapter.toJson(writer, value_.collectionType)
    writer.name("filter_ids")
    nullableStringAdapter.toJson(writer, value_.filterIds)
    writer.name("collection_id")
    nullableStringAdapter.toJson(writer, value_.collectionId)
    writer.endObject()
  }
}
