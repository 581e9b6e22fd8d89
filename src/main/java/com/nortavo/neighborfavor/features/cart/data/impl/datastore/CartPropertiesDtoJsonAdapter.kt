/*
 * Converts a CartPropertiesDto to and from a JSON object of fourteen named fields using Moshi. The
 * constructor gets one delegate adapter per field type from the given Moshi. fromJson and toJson
 * reuse these adapters and follow the key order in options. fromJson collects each field into a
 * local and records in mask0 whether updatedAt was present. It then calls the constructor
 * directly, or, when updatedAt is absent, calls a default-arguments constructor found by
 * reflection and cached in constructorRef.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CartPropertiesDtoJsonAdapter(moshi: Moshi) : JsonAdapter<CartPropertiesDto>() {
  /**
   * The key order here sets the indices that selectName returns, so it must match the when
   * branches in fromJson: index 0 is cartId and 13 is updatedAt. Inserting a key in the middle
   * shifts every later index.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cartId",
      "shoppingPreference", "shoppingNotes", "appliedPromoCode", "idVerifyMeta", "warningIdsSeen",
      "controlledContent", "hadEFSItemErrorIn12HrTimeWindow", "maxCartSize", "hasCartStarted",
      "previousOrderMenuVersion", "source", "promoSelectedState", "updatedAt")

  /**
   * One instance serves cartId, shoppingNotes and source; the name passed here only labels a
   * failure while looking up the adapter.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "cartId")

  private val nullableShoppingPreferenceChoiceDtoAdapter: JsonAdapter<ShoppingPreferenceChoiceDto?>
      = moshi.adapter(ShoppingPreferenceChoiceDto::class.java, emptySet(), "shoppingPreference")

  /**
   * Used only for appliedPromoCode, which is non-null; fromJson still checks its result and turns
   * a null into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "appliedPromoCode")

  private val nullableIDVerifyMetaResponseDtoAdapter: JsonAdapter<IDVerifyMetaResponseDto?> =
      moshi.adapter(IDVerifyMetaResponseDto::class.java, emptySet(), "idVerifyMeta")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "warningIdsSeen")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(),
      "controlledContent")

  /**
   * One instance reads and writes both hadEFSItemErrorIn12HrTimeWindow and hasCartStarted.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hadEFSItemErrorIn12HrTimeWindow")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "maxCartSize")

  /**
   * javaObjectType requests the boxed Integer type so previousOrderMenuVersion can hold null,
   * unlike intAdapter, which backs the non-null maxCartSize.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "previousOrderMenuVersion")

  private val nullablePromoSelectedStateDtoAdapter: JsonAdapter<PromoSelectedStateDto?> =
      moshi.adapter(PromoSelectedStateDto::class.java, emptySet(), "promoSelectedState")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "updatedAt")

  @Volatile
  private var constructorRef: Constructor<CartPropertiesDto>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CartPropertiesDto").append(')')
    }

  /**
   * Reads one JSON object. Absent nullable fields stay null, and a required field that is absent
   * or null throws. When a key repeats, the last value wins because each branch simply reassigns
   * its local.
   */
  override fun fromJson(reader: JsonReader): CartPropertiesDto {
    var cartId: String? = null
    var shoppingPreference: ShoppingPreferenceChoiceDto? = null
    var shoppingNotes: String? = null
    var appliedPromoCode: String? = null
    var idVerifyMeta: IDVerifyMetaResponseDto? = null
    var warningIdsSeen: List<String>? = null
    var controlledContent: Set<String>? = null
    var hadEFSItemErrorIn12HrTimeWindow: Boolean? = null
    var maxCartSize: Int? = null
    var hasCartStarted: Boolean? = null
    var previousOrderMenuVersion: Int? = null
    var source: String? = null
    var promoSelectedState: PromoSelectedStateDto? = null
    var updatedAt: Long? = null
    // A set bit i means parameter i should take its declared default. -1 starts with every bit
    // set, and only bit 13 (updatedAt) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> cartId = nullableStringAdapter.fromJson(reader)
        1 -> shoppingPreference = nullableShoppingPreferenceChoiceDtoAdapter.fromJson(reader)
        2 -> shoppingNotes = nullableStringAdapter.fromJson(reader)
        // A JSON null for a required field fails here with unexpectedNull. This is a different
        // error from the missingProperty raised after the loop when the key never appears at all.
        3 -> appliedPromoCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "appliedPromoCode", "appliedPromoCode", reader)
        4 -> idVerifyMeta = nullableIDVerifyMetaResponseDtoAdapter.fromJson(reader)
        5 -> warningIdsSeen = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "warningIdsSeen", "warningIdsSeen", reader)
        6 -> controlledContent = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "controlledContent", "controlledContent", reader)
        7 -> hadEFSItemErrorIn12HrTimeWindow = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("hadEFSItemErrorIn12HrTimeWindow",
            "hadEFSItemErrorIn12HrTimeWindow", reader)
        8 -> maxCartSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxCartSize",
            "maxCartSize", reader)
        9 -> hasCartStarted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "hasCartStarted", "hasCartStarted", reader)
        10 -> previousOrderMenuVersion = nullableIntAdapter.fromJson(reader)
        11 -> source = nullableStringAdapter.fromJson(reader)
        12 -> promoSelectedState = nullablePromoSelectedStateDtoAdapter.fromJson(reader)
        13 -> {
          updatedAt = nullableLongAdapter.fromJson(reader)
          // 0xffff_dfff has every bit set except 0x2000, which is bit 13. Clearing it records that
          // updatedAt was present even when its value was null, so an explicit null is passed
          // instead of the default.
          mask0 = mask0 and 0xffff_dfff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, after skipName drops the
          // key. Without it the loop would read the value as the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when updatedAt appeared in the input. Example: an object with the
    // required keys plus "updatedAt":5 leaves mask0 at 0xffffdfff and takes this branch. The same
    // object without updatedAt leaves mask0 at -1 and goes to the reflective branch.
    if (mask0 == 0xffff_dfff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CartPropertiesDto(
          cartId = cartId,
          shoppingPreference = shoppingPreference,
          shoppingNotes = shoppingNotes,
          appliedPromoCode = appliedPromoCode ?: throw Util.missingProperty("appliedPromoCode",
              "appliedPromoCode", reader),
          idVerifyMeta = idVerifyMeta,
          warningIdsSeen = warningIdsSeen ?: throw Util.missingProperty("warningIdsSeen",
              "warningIdsSeen", reader),
          controlledContent = controlledContent ?: throw Util.missingProperty("controlledContent",
              "controlledContent", reader),
          hadEFSItemErrorIn12HrTimeWindow = hadEFSItemErrorIn12HrTimeWindow ?:
              throw Util.missingProperty("hadEFSItemErrorIn12HrTimeWindow",
              "hadEFSItemErrorIn12HrTimeWindow", reader),
          maxCartSize = maxCartSize ?: throw Util.missingProperty("maxCartSize", "maxCartSize",
              reader),
          hasCartStarted = hasCartStarted ?: throw Util.missingProperty("hasCartStarted",
              "hasCartStarted", reader),
          previousOrderMenuVersion = previousOrderMenuVersion,
          source = source,
          promoSelectedState = promoSelectedState,
          updatedAt = updatedAt
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<CartPropertiesDto> = this.constructorRef ?:
          CartPropertiesDto::class.java.getDeclaredConstructor(String::class.java,
          ShoppingPreferenceChoiceDto::class.java, String::class.java, String::class.java,
          IDVerifyMetaResponseDto::class.java, List::class.java, Set::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaObjectType, String::class.java,
          PromoSelectedStateDto::class.java, Long::class.javaObjectType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The lookup list above must match the JVM signature exactly: primitive boolean and int for
      // the non-null Boolean and Int fields, boxed Integer and Long for the nullable ones, then an
      // int for the mask and the marker type. Otherwise getDeclaredConstructor throws
      // NoSuchMethodException. Passing mask0 with bit 13 set makes the constructor use the
      // declared default for updatedAt. The required fields are still checked here before the
      // call.
      return localConstructor.newInstance(cartId,
          shoppingPreference,
          shoppingNotes,
          appliedPromoCode ?: throw Util.missingProperty("appliedPromoCode", "appliedPromoCode",
              reader),
          idVerifyMeta,
          warningIdsSeen ?: throw Util.missingProperty("warningIdsSeen", "warningIdsSeen", reader),
          controlledContent ?: throw Util.missingProperty("controlledContent",
              "controlledContent", reader),
          hadEFSItemErrorIn12HrTimeWindow ?: throw Util.missingProperty(
              "hadEFSItemErrorIn12HrTimeWindow", "hadEFSItemErrorIn12HrTimeWindow", reader),
          maxCartSize ?: throw Util.missingProperty("maxCartSize", "maxCartSize", reader),
          hasCartStarted ?: throw Util.missingProperty("hasCartStarted", "hasCartStarted", reader),
          previousOrderMenuVersion,
          source,
          promoSelectedState,
          updatedAt,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes all fourteen keys in options order from the value's properties, whatever fromJson's
   * mask would have been. Whether keys with null values appear in the output depends on the
   * writer's serializeNulls setting. A null value_ is rejected, so callers need nullSafe() for
   * nullable use.
   */
  override fun toJson(writer: JsonWriter, value_: CartPropertiesDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cartId")
    nullableStringAdapter.toJson(writer, value_.cartId)
    writer.name("shoppingPreference")
    nullableShoppingPreferenceChoiceDtoAdapter.toJson(writer, value_.shoppingPreference)
    writer.name("shoppingNotes")
    nullableStringAdapter.toJson(writer, value_.shoppingNotes)
    writer.name("appliedPromoCode")
    stringAdapter.toJson(writer, value_.appliedPromoCode)
    writer.name("idVerifyMeta")
    nullableIDVerifyMetaResponseDtoAdapter.toJson(writer, value_.idVerifyMeta)
    writer.name("warningIdsSeen")
    listOfStringAdapter.toJson(writer, value_.warningIdsSeen)
    writer.name("controlledContent")
    setOfStringAdapter.toJson(writer, value_.controlledContent)
    writer.name("hadEFSItemErrorIn12HrTimeWindow")
    booleanAdapter.toJson(writer, value_.hadEFSItemErrorIn12HrTimeWindow)
    writer.name("maxCartSize")
    intAdapter.toJson(writer, value_.maxCartSize)
    writer.name("hasCartStarted")
    booleanAdapter.toJson(writer, value_.hasCartStarted)
    writer.name("previousOrderMenuVersion")
    nullableIntAdapter.toJson(writer, value_.previousOrderMenuVersion)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("promoSelectedState")
    nullablePromoSelectedStateDtoAdapter.toJson(writer, value_.promoSelectedState)
    writer.name("updatedAt")
    nullableLongAdapter.toJson(writer, value_.updatedAt)
    writer.endObject()
  }
}
