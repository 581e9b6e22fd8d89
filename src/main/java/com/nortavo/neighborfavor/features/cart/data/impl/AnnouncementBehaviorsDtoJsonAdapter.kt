/*
 * Converts AnnouncementBehaviorsDto to and from a JSON object with the boolean keys
 * "requires_action" and "show_immediate". fromJson holds each flag as a nullable Boolean, so a key
 * that never appears can be told apart from false. After endObject it throws if either flag is
 * still null. Unknown keys are skipped together with their values, and toJson always writes both
 * keys in the same order.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnnouncementBehaviorsDtoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AnnouncementBehaviorsDto>() {
  /**
   * The order of these names sets the when branches below: 0 is requires_action and 1 is
   * show_immediate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("requires_action",
      "show_immediate")

  /**
   * One primitive boolean adapter serves both flags.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "requiresAction")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AnnouncementBehaviorsDto").append(')')
  }

  override fun fromJson(reader: JsonReader): AnnouncementBehaviorsDto {
    var requiresAction: Boolean? = null
    var showImmediate: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requiresAction = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiresAction",
            "requires_action", reader)
        1 -> showImmediate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showImmediate",
            "show_immediate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"requires_action": true} leaves showImmediate null, so this throws a
    // missing-property error for show_immediate.
    return AnnouncementBehaviorsDto(
        requiresAction = requiresAction ?: throw Util.missingProperty("requiresAction",
            "requires_action", reader),
        showImmediate = showImmediate ?: throw Util.missingProperty("showImmediate",
            "show_immediate", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnnouncementBehaviorsDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("requires_action")
    booleanAdapter.toJson(writer, value_.requiresAction)
    writer.name("show_immediate")
    booleanAdapter.toJson(writer, value_.showImmediate)
    writer.endObject()
  }
}
