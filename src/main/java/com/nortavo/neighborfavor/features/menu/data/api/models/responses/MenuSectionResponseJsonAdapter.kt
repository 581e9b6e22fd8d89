/*
 * Converts a JSON object to a MenuSectionResponse and back with Moshi. fromJson reads six known
 * names into local nullables and rejects a JSON null for id, name, item_count or menu_items. After
 * the object ends, it reports the first of those four that never appeared. A bit mask records
 * whether image_url, the one defaulted field, was read, and chooses between the plain constructor
 * and a cached, reflectively found defaults constructor. toJson writes every field back under its
 * JSON name.
 */
package com.nortavo.neighborfavor.features.menu.data.api.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MenuSectionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MenuSectionResponse>() {
  /**
   * selectName returns indexes in this order, from 0 for id through 5 for image_url, and the when
   * branches in fromJson depend on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "announcements",
      "item_count", "menu_items", "image_url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableListOfMenuAnnouncementResponseAdapter:
      JsonAdapter<List<MenuAnnouncementResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MenuAnnouncementResponse::class.java),
      emptySet(), "announcements")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "itemCount")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "menuItemIdentifiers")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "imageUrl")

  /**
   * Filled in by the first object that lacks image_url and reused after that. It is volatile so
   * the cached value is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<MenuSectionResponse>? = null

  /**
   * 41 is the exact length of GeneratedJsonAdapter(MenuSectionResponse), which is 21 + 19 + 1
   * characters.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MenuSectionResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MenuSectionResponse {
    var id: String? = null
    var name: String? = null
    var announcements: List<MenuAnnouncementResponse>? = null
    var itemCount: Int? = null
    var menuItemIdentifiers: List<String>? = null
    var imageUrl: String? = null
    // All bits start set, and only bit 5 is ever cleared; that bit stands for image_url, the sixth
    // constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For a required field, an explicit JSON null throws unexpectedNull at once, while an
        // absent field is caught only after endObject, as missingProperty.
        0 -> {
          // id
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // name
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
        }
        // announcements has no default, so both an absent key and a JSON null leave it null.
        2 -> {
          // announcements
          announcements = nullableListOfMenuAnnouncementResponseAdapter.fromJson(reader)
        }
        3 -> {
          // item_count
          itemCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemCount",
              "item_count", reader)
        }
        4 -> {
          // menu_items
          menuItemIdentifiers = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("menuItemIdentifiers", "menu_items", reader)
        }
        5 -> {
          // image_url
          imageUrl = nullableStringAdapter.fromJson(reader)
          // 0xffffffdf is -1 with bit 5 (0x20) cleared.
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"id":"a","name":"b","item_count":2,"menu_items":[],"image_url":null} clears bit 5,
    // so mask0 equals 0xffffffdf and the direct call runs with imageUrl null. Leaving out
    // image_url keeps mask0 at -1 and takes the reflective path.
    if (mask0 == 0xffffffdf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return MenuSectionResponse(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          announcements = announcements,
          itemCount = itemCount ?: throw Util.missingProperty("itemCount", "item_count", reader),
          menuItemIdentifiers = menuItemIdentifiers ?: throw Util.missingProperty("menuItemIdentifiers", "menu_items", reader),
          imageUrl = imageUrl
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MenuSectionResponse> = this.constructorRef ?: MenuSectionResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, List::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow declaration order, with itemCount as a primitive int. Next comes the
      // mask, whose set bit 5 makes the constructor use the default for imageUrl, and then null
      // for the marker. Required fields are checked here in the same order as on the direct path.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          announcements,
          itemCount ?: throw Util.missingProperty("itemCount", "item_count", reader),
          menuItemIdentifiers ?: throw Util.missingProperty("menuItemIdentifiers", "menu_items", reader),
          imageUrl,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of being written as JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: MenuSectionResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Fields are written in declaration order. A null announcements or imageUrl goes through a
    // nullable adapter, so whether it appears depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("announcements")
    nullableListOfMenuAnnouncementResponseAdapter.toJson(writer, value.announcements)
    writer.name("item_count")
    intAdapter.toJson(writer, value.itemCount)
    writer.name("menu_items")
    listOfStringAdapter.toJson(writer, value.menuItemIdentifiers)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value.imageUrl)
    writer.endObject()
  }
}
