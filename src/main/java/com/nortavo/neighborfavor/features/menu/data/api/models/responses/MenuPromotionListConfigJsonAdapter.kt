/*
 * Reads and writes MenuPromotionListConfig as JSON while keeping the Kotlin default for
 * itemsToDisplay when its key is missing. fromJson records in a bit mask whether that key was
 * seen, then calls either the primary constructor or the defaults constructor found through
 * reflection and cached in constructorRef.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MenuPromotionListConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MenuPromotionListConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "number_of_items_to_display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "itemsToDisplay")

  /**
   * Volatile makes a constructor found on one thread visible to others; concurrent first calls may
   * each look it up, which only repeats work.
   */
  @Volatile
  private var constructorRef: Constructor<MenuPromotionListConfig>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("MenuPromotionListConfig").append(')') }

  public override fun fromJson(reader: JsonReader): MenuPromotionListConfig {
    var title: String? = null
    var itemsToDisplay: Int? = null
    // Bit 1 stays set while itemsToDisplay is unseen, which tells the defaults constructor to
    // apply its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                reader)
        }
        1 -> {
          // A present key clears bit 1 even when its value is JSON null, so the null is kept
          // instead of being replaced by 0.
          itemsToDisplay = nullableIntAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with the key present, the mask is 0xfffffffd and the primary constructor runs; with
    // the key absent, the mask stays -1 and the reflective path supplies 0.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are set
      return MenuPromotionListConfig(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          itemsToDisplay = itemsToDisplay
      )
    }

    // Reflectively invoke the synthetic defaults constructor
    val localConstructor: Constructor<MenuPromotionListConfig> = this.constructorRef ?:
        MenuPromotionListConfig::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaObjectType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow the defaults constructor's signature: title, itemsToDisplay, the int
    // mask, then a null marker.
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        itemsToDisplay,
        mask0,
        /* DefaultConstructorMarker */ null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MenuPromotionListConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("number_of_items_to_display")
    nullableIntAdapter.toJson(writer, value_.itemsToDisplay)
    writer.endObject()
  }
}
