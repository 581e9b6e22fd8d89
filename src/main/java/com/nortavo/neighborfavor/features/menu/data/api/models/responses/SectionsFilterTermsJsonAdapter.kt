/*
 * Reads and writes SectionsFilterTerms as a JSON object with keys section_id and filter_term_ids,
 * both required and non-null. fromJson collects them into nullable locals while scanning keys and
 * skips any others, then constructs the object. toJson rejects a null value and writes both keys
 * in the same order.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SectionsFilterTermsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SectionsFilterTerms>() {
  /**
   * Index 0 is section_id and 1 is filter_term_ids, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "section_id",
      "filter_term_ids"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sectionId")

  private val filterTermIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "filterTermIds")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SectionsFilterTerms").append(')') }

  override fun fromJson(reader: JsonReader): SectionsFilterTerms {
    var sectionId: String? = null
    var filterTermIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> sectionId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("sectionId", "section_id", reader)
        // Only a null for the whole list is rejected; an empty array [] passes and yields an empty
        // list.
        1 -> filterTermIds = filterTermIdsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("filterTermIds", "filter_term_ids", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"section_id":"a"}, the loop ends with filterTermIds still null, so
    // missingProperty throws and names filter_term_ids.
    return SectionsFilterTerms(
        sectionId = sectionId ?: throw Util.missingProperty("sectionId", "section_id", reader),
        filterTermIds = filterTermIds ?: throw Util.missingProperty("filterTermIds",
            "filter_term_ids", reader)
    )
  }

  /**
   * A null value throws; otherwise both keys are always written.
   */
  override fun toJson(writer: JsonWriter, value: SectionsFilterTerms?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("section_id")
    stringAdapter.toJson(writer, value.sectionId)
    writer.name("filter_term_ids")
    filterTermIdsAdapter.toJson(writer, value.filterTermIds)
    writer.endObject()
  }
}
