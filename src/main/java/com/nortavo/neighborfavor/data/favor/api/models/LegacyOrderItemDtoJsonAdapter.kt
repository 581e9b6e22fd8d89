/*
 * Converts LegacyOrderItemDto to and from JSON with Moshi, resolving one adapter per field type
 * when the adapter is built. fromJson matches each name against a fixed list and records in a
 * bitmask which fields that have defaults were present. It then calls the constructor directly, or
 * reflectively calls the Kotlin defaults constructor, which it caches in constructorRef. toJson
 * writes all eleven fields under the same JSON names.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegacyOrderItemDtoJsonAdapter(moshi: Moshi) : JsonAdapter<LegacyOrderItemDto>() {
  /**
   * Volatile so that a constructor cached by one thread is visible to others. Two threads racing
   * only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<LegacyOrderItemDto>? = null

  /**
   * The position of each name is the index selectName returns, and it must match the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "description",
      "displayed_price", "instructions", "menu_item_id", "custom", "quantity", "options", "status",
      "original_quantity", "efs_error")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * javaObjectType gives the boxed Integer, so the adapter can return null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "displayedPrice")

  /**
   * The boolean adapter can still return null for a JSON null, which fromJson turns into an
   * unexpectedNull error.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "custom")

  private val nullableListOfLegacyOrderItemOptionsAdapter:
      JsonAdapter<List<LegacyOrderItemOptions>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegacyOrderItemOptions::class.java),
          emptySet(), "options")

  private val nullableListOfLegacyOrderItemStatusAdapter:
      JsonAdapter<List<LegacyOrderItemStatus>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LegacyOrderItemStatus::class.java),
          emptySet(), "status")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LegacyOrderItemDto").append(')') }

  override fun fromJson(reader: JsonReader): LegacyOrderItemDto {
    var id: String? = null
    var description: String? = null
    var displayedPrice: Int? = null
    var instructions: String? = null
    var menuItemId: String? = null
    var custom: Boolean = false
    var quantity: Int? = null
    var options: List<LegacyOrderItemOptions>? = null
    var status: List<LegacyOrderItemStatus>? = null
    var originalQuantity: Int? = null
    var validationError: String? = null
    // Starts with every bit set. Each parameter with a default clears its own bit when its name is
    // read: id is bit 0, instructions bit 3, and so on up to efs_error at bit 10. Bits 1 and 2
    // belong to description and displayedPrice, which have no defaults and are never cleared.
    var mask: Int = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          id = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        // An explicit JSON null fails here. A missing key fails later with missingProperty.
        1 -> description = this.stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("description", "description", reader)
        // displayedPrice has no default, so it owns no mask bit. If absent, it stays null in both
        // constructor paths.
        2 -> displayedPrice = this.nullableIntAdapter.fromJson(reader)
        3 -> {
          instructions = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          menuItemId = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xffffffef.toInt()
        }
        5 -> {
          custom = this.booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("custom", "custom", reader)
          mask = mask and 0xffffffdf.toInt()
        }
        6 -> {
          quantity = this.nullableIntAdapter.fromJson(reader)
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> {
          options = this.nullableListOfLegacyOrderItemOptionsAdapter.fromJson(reader)
          mask = mask and 0xffffff7f.toInt()
        }
        8 -> {
          status = this.nullableListOfLegacyOrderItemStatusAdapter.fromJson(reader)
          mask = mask and 0xfffffeff.toInt()
        }
        9 -> {
          originalQuantity = this.nullableIntAdapter.fromJson(reader)
          mask = mask and 0xfffffdff.toInt()
        }
        10 -> {
          validationError = this.nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffbff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // After the name is skipped, the value must also be consumed, or the next
          // hasNext/selectName would read it as a name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equal only when all nine fields with defaults appeared. For example, an object holding only
    // description and displayed_price leaves mask at -1 and takes the reflective path.
    if (mask == 0xfffff806.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return LegacyOrderItemDto(
          id = id,
          description = description ?: throw Util.missingProperty("description", "description",
              reader),
          displayedPrice = displayedPrice,
          instructions = instructions,
          menuItemId = menuItemId,
          custom = custom,
          quantity = quantity,
          options = options,
          status = status,
          originalQuantity = originalQuantity,
          validationError = validationError
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LegacyOrderItemDto> =
          this.constructorRef ?: LegacyOrderItemDto::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaObjectType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaObjectType, List::class.java, List::class.java, Int::class.javaObjectType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .apply { this@LegacyOrderItemDtoJsonAdapter.constructorRef = this }
      // Passing mask makes the constructor apply the declared default for every parameter whose
      // bit is still set. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          id,
          description ?: throw Util.missingProperty("description", "description", reader),
          displayedPrice,
          instructions,
          menuItemId,
          custom,
          quantity,
          options,
          status,
          originalQuantity,
          validationError,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LegacyOrderItemDto?) {
    if (value_ == null) {
      // Rejects a null value; nullable values need the nullSafe wrapper.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Writes every field in a fixed order, whether or not it was present when read.
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)

    writer.name("description")
    this.stringAdapter.toJson(writer, value_.description)

    writer.name("displayed_price")
    this.nullableIntAdapter.toJson(writer, value_.displayedPrice)

    writer.name("instructions")
    this.nullableStringAdapter.toJson(writer, value_.instructions)

    writer.name("menu_item_id")
    this.nullableStringAdapter.toJson(writer, value_.menuItemId)

    writer.name("custom")
    this.booleanAdapter.toJson(writer, value_.custom)

    writer.name("quantity")
    this.nullableIntAdapter.toJson(writer, value_.quantity)

    writer.name("options")
    this.nullableListOfLegacyOrderItemOptionsAdapter.toJson(writer, value_.options)

    writer.name("status")
    this.nullableListOfLegacyOrderItemStatusAdapter.toJson(writer, value_.status)

    writer.name("original_quantity")
    this.nullableIntAdapter.toJson(writer, value_.originalQuantity)

    writer.name("efs_error")
    this.nullableStringAdapter.toJson(writer, value_.validationError)

    writer.endObject()
  }
}
