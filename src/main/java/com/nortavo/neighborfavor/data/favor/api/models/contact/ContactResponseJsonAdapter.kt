/*
 * Reads and writes ContactResponse JSON with Moshi, mapping the keys contact and favor_id to the
 * two properties. Each value is delegated to an adapter taken from the Moshi instance at
 * construction. fromJson walks the object once and records in a bit mask which keys appeared. It
 * then calls the plain constructor when both keys were seen, or otherwise a defaults constructor
 * found by reflection and cached. toJson writes both names in a fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ContactResponse>() {
  /**
   * The order here fixes the indices selectName returns: 0 for contact, 1 for favor_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("contact", "favor_id")

  private val nullableContactAdapter: JsonAdapter<Contact?> = moshi.adapter(Contact::class.java,
      emptySet(), "contact")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "favorId")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("ContactResponse").append(')') }

  override fun fromJson(reader: JsonReader): ContactResponse {
    var contact: Contact? = null
    var favorId: String? = null
    // Starts with all bits set; reading contact clears bit 0 and reading favor_id clears bit 1, so
    // a cleared bit means the key was present, even with a null value.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for any other key.
      when (reader.selectName(options)) {
        0 -> {
          // contact
          contact = nullableContactAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          // favor_id
          favorId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, so this branch needs both keys. JSON with only
    // favor_id leaves 0xfffffffd and takes the else branch.
    return if (mask == 0xfffffffc.toInt()) {
      ContactResponse(
          contact = contact,
          favorId = favorId
      )
    } else {
      // The defaults constructor takes both values, the mask and a marker; set bits tell it which
      // parameters get their declared defaults. The reflective lookup runs once, then
      // constructorRef is reused.
      val localConstructor: Constructor<ContactResponse> = this.constructorRef ?:
          ContactResponse::class.java.getDeclaredConstructor(Contact::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
      }
      // The trailing null fills the marker parameter.
      localConstructor.newInstance(contact, favorId, mask, null)
    }
  }

  /**
   * A null value throws instead of writing JSON null.
   */
  override fun toJson(writer: JsonWriter, value: ContactResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("contact")
    nullableContactAdapter.toJson(writer, value.contact)
    writer.name("favor_id")
    nullableStringAdapter.toJson(writer, value.favorId)
    writer.endObject()
  }

  /**
   * Volatile so a constructor cached by one thread is seen by others; two threads racing may both
   * look it up, which only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ContactResponse>? = null
}
