/*
 * Converts UpdateCartEntryRequest to and from a JSON object with the keys id, quantity and item,
 * handing each value to an adapter obtained from the supplied Moshi instance. Reading collects the
 * fields in any order into nullable locals and builds the request only after the object closes.
 * Writing emits the three keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.cart.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateCartEntryRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateCartEntryRequest>() {
  /**
   * The key order here fixes the indexes 0, 1 and 2 that selectName returns in fromJson, so
   * reordering these keys would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "quantity", "item")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "quantity")

  private val itemRequestAdapter: JsonAdapter<ItemRequest> = moshi.adapter(ItemRequest::class.java,
      emptySet(), "item")

  public override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(").append("UpdateCartEntryRequest").append(')') }

  public override fun fromJson(reader: JsonReader): UpdateCartEntryRequest {
    var id: String? = null
    var quantity: Int? = null
    var item: ItemRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for any key fails at once with unexpectedNull, which is a
        // different error from an absent key.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity",
            "quantity", reader)
        2 -> item = itemRequestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("item", "item",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the object throws missingProperty, while a repeated key keeps its last
    // value because the loop simply overwrites the local.
    return UpdateCartEntryRequest(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        quantity = quantity ?: throw Util.missingProperty("quantity", "quantity", reader),
        item = item ?: throw Util.missingProperty("item", "item", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateCartEntryRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("quantity")
    intAdapter.toJson(writer, value_.quantity)
    writer.name("item")
    itemRequestAdapter.toJson(writer, value_.item)
    writer.endObject()
  }
}
