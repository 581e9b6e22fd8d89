/*
 * Converts LinkedFavorDto to and from a JSON object, sharing Moshi adapters for the String,
 * LinkedFavorType and float fields. fromJson walks the object key by key, matching each name
 * against a fixed options table. It builds the DTO only after the closing brace, so all four keys
 * must be present with non-null values. toJson writes the same four keys in a fixed order and
 * refuses a null value.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LinkedFavorDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LinkedFavorDto>() {
  /**
   * The key order here fixes the indices that selectName returns: favor_id is 0, merchant_name 1,
   * type 2 and stage 3. The when branches in fromJson rely on this, so reordering the list would
   * send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("favor_id", "merchant_name",
      "type", "stage")

  /**
   * This one String adapter is used for both favor_id and merchant_name.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "favorId")

  private val linkedFavorTypeAdapter: JsonAdapter<LinkedFavorType> =
      moshi.adapter(LinkedFavorType::class.java, emptySet(), "type")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
      emptySet(), "stage")

  /**
   * The capacity of 36 is exact: 21 characters for the prefix, 14 for LinkedFavorDto and one for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("LinkedFavorDto").append(')') }

  override fun fromJson(reader: JsonReader): LinkedFavorDto {
    var favorId: String? = null
    var merchantName: String? = null
    var type: LinkedFavorType? = null
    // All four start as null so that an absent key can be told apart from one that was read.
    var stage: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any known key fails at once with unexpectedNull. If a key appears twice,
        // the later value overwrites the earlier one.
        0 -> favorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("favorId",
            "favor_id", reader)
        1 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
        2 -> type = linkedFavorTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        3 -> stage = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("stage", "stage",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local as null, which throws missingProperty here. For
    // example, an object without stage fails even when the other three keys parse.
    return LinkedFavorDto(
        favorId = favorId ?: throw Util.missingProperty("favorId", "favor_id", reader),
        merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        stage = stage ?: throw Util.missingProperty("stage", "stage", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: LinkedFavorDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("favor_id")
    // The output order is fixed by these calls, whatever order the keys arrived in.
    stringAdapter.toJson(writer, value.favorId)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value.merchantName)
    writer.name("type")
    linkedFavorTypeAdapter.toJson(writer, value.type)
    writer.name("stage")
    floatAdapter.toJson(writer, value.stage)
    writer.endObject()
  }
}
