/*
 * Converts WarningMetaResponse to and from JSON with Moshi. The constructor asks the Moshi
 * instance once for an adapter per nested type and keeps them, so each call only delegates.
 * fromJson matches each key by its index in options, parses the value with the matching adapter
 * and records in a bitmask which keys it saw. When any key is missing, it finds Kotlin's
 * default-argument constructor by reflection, caches it in constructorRef and passes it the mask
 * so absent fields take their declared defaults. toJson writes all four keys in a fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class WarningMetaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WarningMetaResponse>() {
  /**
   * The position of each name is the number selectName returns, so this list and the branches in
   * fromJson must keep the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("suggestion_categories",
      "primetime",
      "warning_map",
      "groceries_now")

  /**
   * The final argument is the property name Moshi uses in error messages for this value.
   */
  private val nullableListOfMetaSuggestionResponseAdapter:
      JsonAdapter<List<WarningMetaResponse.MetaSuggestionResponse>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WarningMetaResponse.MetaSuggestionResponse::class.java), emptySet(), "suggestionCategories")

  private val nullableMetaPrimetimeResponseAdapter:
      JsonAdapter<WarningMetaResponse.MetaPrimetimeResponse?> =
      moshi.adapter(WarningMetaResponse.MetaPrimetimeResponse::class.java, emptySet(), "primetime")

  private val nullableWarningMapResponseAdapter:
      JsonAdapter<WarningMetaResponse.WarningMapResponse?> =
      moshi.adapter(WarningMetaResponse.WarningMapResponse::class.java, emptySet(), "warningMap")

  private val nullableGroceryWarningMetaResponseAdapter:
      JsonAdapter<WarningMetaResponse.GroceryWarningMetaResponse?> =
      moshi.adapter(WarningMetaResponse.GroceryWarningMetaResponse::class.java, emptySet(),
      "groceryWarningMetaResponse")

  /**
   * Filled on first use and read without locking; two threads may each look up the constructor,
   * and either result works.
   */
  @Volatile
  private var constructorRef: Constructor<WarningMetaResponse>? = null

  /**
   * 41 is the exact length: 21 characters of prefix, 19 of the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("WarningMetaResponse").append(')') 
  }

  override fun fromJson(reader: JsonReader): WarningMetaResponse? {
    var suggestionCategories: List<WarningMetaResponse.MetaSuggestionResponse>? = null
    var primetime: WarningMetaResponse.MetaPrimetimeResponse? = null
    var warningMap: WarningMetaResponse.WarningMapResponse? = null
    var groceryWarningMetaResponse: WarningMetaResponse.GroceryWarningMetaResponse? = null
    // Each cleared bit marks a parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1; any other result is the key's index in options.
      when (reader.selectName(options)) {
        0 -> {
          suggestionCategories = nullableListOfMetaSuggestionResponseAdapter.fromJson(reader)
          // Bit 0 stands for suggestionCategories and bits 1 to 3 for the next three parameters in
          // declaration order. A key sent with a JSON null still clears its bit, so the field gets
          // null rather than its default.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          primetime = nullableMetaPrimetimeResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          warningMap = nullableWarningMapResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          groceryWarningMetaResponse = nullableGroceryWarningMetaResponseAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown keys and their values are dropped, so extra server fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 has bits 0 to 3 cleared, so all four keys were seen and the plain constructor can
    // run. If only primetime and warning_map arrive, mask0 is 0xfffffff9 and the reflective path
    // runs instead.
    if (mask0 == 0xfffffff0.toInt()) {
      return WarningMetaResponse(
        suggestionCategories = suggestionCategories,
        primetime = primetime,
        warningMap = warningMap,
        groceryWarningMetaResponse = groceryWarningMetaResponse
      )
    } else {
      // The parameter types must match the constructor's own: the four fields, then the Int mask,
      // then the marker type; adding or reordering fields in the class needs the same change here.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<WarningMetaResponse> =
          this.constructorRef ?:
              WarningMetaResponse::class.java.getDeclaredConstructor(
          java.util.List::class.java,
          WarningMetaResponse.MetaPrimetimeResponse::class.java,
          WarningMetaResponse.WarningMapResponse::class.java,
          WarningMetaResponse.GroceryWarningMetaResponse::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // Set bits in mask0 tell the constructor which arguments to replace with defaults; null
      // fills the marker slot.
      return localConstructor.newInstance(
        suggestionCategories,
        primetime,
        warningMap,
        groceryWarningMetaResponse,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WarningMetaResponse?) {
    // Null is refused rather than written; wrapping the adapter with nullSafe() handles null
    // before this method is reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Every key is handed to its adapter even when the value is null; whether a null is then
    // written depends on the writer's serializeNulls setting.
    writer.name("suggestion_categories")
    nullableListOfMetaSuggestionResponseAdapter.toJson(writer, value_.suggestionCategories)
    writer.name("primetime")
    nullableMetaPrimetimeResponseAdapter.toJson(writer, value_.primetime)
    writer.name("warning_map")
    nullableWarningMapResponseAdapter.toJson(writer, value_.warningMap)
    writer.name("groceries_now")
    nullableGroceryWarningMetaResponseAdapter.toJson(writer, value_.groceryWarningMetaResponse)
    writer.endObject()
  }
}
