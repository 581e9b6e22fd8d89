/*
 * Converts DropoffWindow to and from a JSON object with the keys activation_time, start_time and
 * end_time, each read and written through one shared String adapter. Reading collects the three
 * values in nullable locals and builds the window only when every one was set, so partial objects
 * fail instead of getting defaults.
 */
package com.nortavo.neighborfavor.data.scheduled.orders.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScheduledOrderRequest_DropoffWindowJsonAdapter(moshi: Moshi) :
    JsonAdapter<ScheduledOrderRequest.DropoffWindow>() {
  private val options: JsonReader.Options = JsonReader.Options.of("activation_time", "start_time",
      "end_time")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "activationTime")

  /**
   * Capacity 57 is 21 prefix characters, 35 for the nested class name and 1 for the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("ScheduledOrderRequest.DropoffWindow").append(')') }

  public override fun fromJson(reader: JsonReader): ScheduledOrderRequest.DropoffWindow {
    var activationTime: String? = null
    var startTime: String? = null
    var endTime: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws unexpectedNull, naming both the Kotlin property and the
        // JSON key.
        0 -> activationTime = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("activationTime", "activation_time", reader)
        1 -> startTime = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("startTime", "start_time", reader)
        2 -> endTime = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("endTime", "end_time", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in constructor order, so {"end_time":"x"} fails on activationTime
    // first, via missingProperty.
    return ScheduledOrderRequest.DropoffWindow(activationTime = activationTime ?: throw
        Util.missingProperty("activationTime", "activation_time", reader), startTime = startTime ?:
        throw Util.missingProperty("startTime", "start_time", reader), endTime = endTime ?: throw
        Util.missingProperty("endTime", "end_time", reader))
  }

  /**
   * All three keys are written every time, in the same order as the reader's options list.
   */
  public override fun toJson(writer: JsonWriter, value_: ScheduledOrderRequest.DropoffWindow?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("activation_time")
    stringAdapter.toJson(writer, value_.activationTime)
    writer.name("start_time")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("end_time")
    stringAdapter.toJson(writer, value_.endTime)
    writer.endObject()
  }
}
