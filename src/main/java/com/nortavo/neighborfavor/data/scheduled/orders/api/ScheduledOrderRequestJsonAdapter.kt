/*
 * Reads and writes ScheduledOrderRequest as a JSON object with one key, dropoff_window. The nested
 * object is handed to the DropoffWindow adapter, which is obtained from Moshi when this adapter is
 * constructed.
 */
package com.nortavo.neighborfavor.data.scheduled.orders.api

import com.nortavo.neighborfavor.data.scheduled.orders.api.ScheduledOrderRequest.DropoffWindow
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ScheduledOrderRequestJsonAdapter(moshi: Moshi) : JsonAdapter<ScheduledOrderRequest>() {
  /**
   * selectName returns 0 for dropoff_window and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("dropoff_window")

  private val nullableDropoffWindowAdapter: JsonAdapter<DropoffWindow?> =
      moshi.adapter(DropoffWindow::class.java, emptySet(), "dropoffWindow")

  /**
   * Capacity 43 equals the output length: 21 for the prefix, 21 for the class name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ScheduledOrderRequest").append(')') }

  public override fun fromJson(reader: JsonReader): ScheduledOrderRequest {
    var dropoffWindow: DropoffWindow? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated dropoff_window key overwrites the earlier value, and a missing key leaves it
        // null.
        0 -> dropoffWindow = nullableDropoffWindowAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ScheduledOrderRequest(
        dropoffWindow = dropoffWindow,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ScheduledOrderRequest?) {
    // Null requests are rejected here, so callers must wrap the adapter with nullSafe() to accept
    // them.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dropoff_window")
    nullableDropoffWindowAdapter.toJson(writer, value_.dropoffWindow)
    writer.endObject()
  }
}
