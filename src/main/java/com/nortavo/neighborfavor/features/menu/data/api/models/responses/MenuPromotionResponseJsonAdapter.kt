/*
 * Reads and writes MenuPromotionResponse as JSON, handing the content list to a Moshi adapter for
 * List<PromotionContentResponse>. fromJson tracks in a bit mask whether content was read. If it
 * was, the constructor is called directly; if not, the defaults constructor is called by
 * reflection and cached for later calls. toJson always writes the content key.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuPromotionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuPromotionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  private val listOfPromotionContentResponseAdapter:
      JsonAdapter<List<PromotionContentResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PromotionContentResponse::class.java), emptySet(), "content")

  /**
   * Volatile so that a constructor looked up on one thread is visible to others; if two threads
   * race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<MenuPromotionResponse>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("MenuPromotionResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MenuPromotionResponse {
    var content: List<PromotionContentResponse>? = null
    // Bit 0 set means content has not been read; -1 starts with every bit set, so every defaulted
    // parameter starts as missing.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // content
          content = listOfPromotionContentResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("content", "content", reader)
          // Clears bit 0: -1 becomes 0xfffffffe, which is the value the check after the loop
          // compares against.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: JSON {} leaves mask0 at -1, so the else branch runs and the defaults constructor
    // fills content with an empty list.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MenuPromotionResponse(
        content = content!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      var localConstructor = constructorRef
      if (localConstructor == null) {
        localConstructor = MenuPromotionResponse::class.java.getDeclaredConstructor(List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructor
      }
      return localConstructor.newInstance(
        content,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MenuPromotionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    listOfPromotionContentResponseAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
