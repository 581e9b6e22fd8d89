/*
 * Converts a WeSorryCta to and from a JSON object with the keys title, type, id and collection_id.
 * fromJson reads the keys in any order into local variables and records in a bit mask whether
 * collection_id appeared. It then builds the object with either the plain constructor or a cached
 * reflective constructor that applies defaults. toJson writes all four keys back in a fixed order.
 */
package com.nortavo.neighborfavor.features.make.right.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WeSorryCtaJsonAdapter(moshi: Moshi) : JsonAdapter<WeSorryCta>() {
  /**
   * Key order sets the indexes that selectName returns below, with title as 0 and collection_id as
   * 3, so reordering this list breaks the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "type", "id",
      "collection_id")

  /**
   * One String adapter serves title, type and id; it yields null for a JSON null, which the read
   * branches reject with unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "collectionId")

  @Volatile
  private var constructorRef: Constructor<WeSorryCta>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("WeSorryCta").append(')') }

  override fun fromJson(reader: JsonReader): WeSorryCta {
    reader.beginObject()
    var title: String? = null
    var type: String? = null
    var id: String? = null
    var collectionId: Int? = null
    // Every bit starts set; bit 3 is cleared once collection_id is present, even when its value is
    // an explicit null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("title", "title", reader)
        1 -> type = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        2 -> id = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("id", "id", reader)
        3 -> {
          collectionId = nullableIntAdapter.fromJson(reader)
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
    // Worked value: -1 and 0xfffffff7 gives 0xfffffff7, so this branch runs only when
    // collection_id was read and no default is needed.
    return if (mask0 == 0xfffffff7.toInt()) {
      WeSorryCta(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        collectionId = collectionId
      )
    } else {
      // Without collection_id, the synthetic constructor is looked up once and stored. Its extra
      // int is the mask, and its last argument is the marker, passed as null.
      val localConstructor = constructorRef ?:
          WeSorryCta::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              String::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          id ?: throw Util.missingProperty("id", "id", reader),
          collectionId,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: WeSorryCta?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("collection_id")
    nullableIntAdapter.toJson(writer, value.collectionId)
    writer.endObject()
  }
}
