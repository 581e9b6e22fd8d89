/*
 * Reads and writes IDVerifyMetaResponseDto as a JSON object of six stage entries, each handled by
 * an IDVerifyStageDto adapter taken from the Moshi instance. fromJson accepts keys in any order
 * and skips unknown ones. Absent optional stages stay null. Only review is required, and it is
 * checked after the object ends. toJson writes all six keys in declaration order.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class IDVerifyMetaResponseDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IDVerifyMetaResponseDto>() {
  /**
   * This order must match the when branches in fromJson: start is 0, and so on up to review at 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("start", "cameraAccess",
      "idFront", "selfie", "end", "review")

  /**
   * One nullable adapter serves all five optional stages. The name passed is only the first
   * property that uses it, for error messages.
   */
  private val nullableIDVerifyStageDtoAdapter: JsonAdapter<IDVerifyStageDto?> =
      moshi.adapter(IDVerifyStageDto::class.java, emptySet(), "start")

  private val iDVerifyStageDtoAdapter: JsonAdapter<IDVerifyStageDto> =
      moshi.adapter(IDVerifyStageDto::class.java, emptySet(), "review")

  /**
   * 45 = 21 for the prefix + 23 for the class name + 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("IDVerifyMetaResponseDto").append(')') }

  public override fun fromJson(reader: JsonReader): IDVerifyMetaResponseDto {
    var start: IDVerifyStageDto? = null
    var cameraAccess: IDVerifyStageDto? = null
    var idFront: IDVerifyStageDto? = null
    var selfie: IDVerifyStageDto? = null
    var end: IDVerifyStageDto? = null
    var review: IDVerifyStageDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> start = nullableIDVerifyStageDtoAdapter.fromJson(reader)
        1 -> cameraAccess = nullableIDVerifyStageDtoAdapter.fromJson(reader)
        2 -> idFront = nullableIDVerifyStageDtoAdapter.fromJson(reader)
        3 -> selfie = nullableIDVerifyStageDtoAdapter.fromJson(reader)
        4 -> end = nullableIDVerifyStageDtoAdapter.fromJson(reader)
        // A JSON null for review fails here, while a null for any other stage is accepted as it
        // is.
        5 -> review = iDVerifyStageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("review",
            "review", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing review is caught only at construction; for example, {"start":{...}} alone throws
    // missingProperty for review.
    return IDVerifyMetaResponseDto(
        start = start,
        cameraAccess = cameraAccess,
        idFront = idFront,
        selfie = selfie,
        end = end,
        review = review ?: throw Util.missingProperty("review", "review", reader)
    )
  }

  /**
   * Null optional stages are still passed to the writer under their keys. Whether they appear as
   * null in the output depends on the writer's null settings.
   */
  public override fun toJson(writer: JsonWriter, value_: IDVerifyMetaResponseDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    nullableIDVerifyStageDtoAdapter.toJson(writer, value_.start)
    writer.name("cameraAccess")
    nullableIDVerifyStageDtoAdapter.toJson(writer, value_.cameraAccess)
    writer.name("idFront")
    nullableIDVerifyStageDtoAdapter.toJson(writer, value_.idFront)
    writer.name("selfie")
    nullableIDVerifyStageDtoAdapter.toJson(writer, value_.selfie)
    writer.name("end")
    nullableIDVerifyStageDtoAdapter.toJson(writer, value_.end)
    writer.name("review")
    iDVerifyStageDtoAdapter.toJson(writer, value_.review)
    writer.endObject()
  }
}
