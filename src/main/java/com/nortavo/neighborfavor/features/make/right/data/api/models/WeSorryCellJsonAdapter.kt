/*
 * Moshi adapter that reads and writes WeSorryCell as a JSON object with title, body and icon keys.
 * Reading gathers each known key into a nullable local, skips unknown keys, and builds the cell
 * only when all three were seen with non-null values. Writing emits the three keys in a fixed
 * order.
 */
package com.nortavo.neighborfavor.features.make.right.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WeSorryCellJsonAdapter(moshi: Moshi) : JsonAdapter<WeSorryCell>() {

  /**
   * Indices follow this order: 0 is title, 1 is body, 2 is icon, and -1 is any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "icon")

  /**
   * One String adapter serves both title and body.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * Taken from the Moshi instance, so what happens with an unknown icon name depends on its
   * registered factories, for example IconJsonAdapterFactory mapping it to DEFAULT.
   */
  private val weSorryIconAdapter: JsonAdapter<WeSorryCell.WeSorryIcon> =
      moshi.adapter(WeSorryCell.WeSorryIcon::class.java, emptySet(), "icon")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("WeSorryCell").append(')') }

  override fun fromJson(reader: JsonReader): WeSorryCell {
    var title: String? = null
    var body: String? = null
    var icon: WeSorryCell.WeSorryIcon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("body", "body",
            reader)
        // An explicit null icon still throws here, even when the icon adapter maps unknown names
        // to a value.
        2 -> icon = weSorryIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
            "icon", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in the order title, body, icon, so {"body":"b","icon":"MONEY"} reports title
    // as the missing property.
    return WeSorryCell(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        body = body ?: throw Util.missingProperty("body", "body", reader),
        icon = icon ?: throw Util.missingProperty("icon", "icon", reader)
    )
  }

  /**
   * Passing null throws; wrap the adapter with nullSafe() to write nullable cells.
   */
  override fun toJson(writer: JsonWriter, value_: WeSorryCell?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("icon")
    weSorryIconAdapter.toJson(writer, value_.icon)
    writer.endObject()
  }
}
