/*
 * Converts between JSON address objects and AddressResponse with Moshi, passing each field to a
 * per-type adapter that is taken from the Moshi instance when the adapter is built. fromJson walks
 * the object's keys once and stores each value in a local. For every property that has a
 * constructor default, it also clears that property's bit in mask0. Afterwards it calls the
 * primary constructor if all those bits are cleared, or otherwise a defaults constructor found by
 * reflection, which fills in whatever was absent. toJson writes all nineteen properties back under
 * their JSON names in a fixed order.
 */
package com.nortavo.neighborfavor.data.address.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AddressResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AddressResponse>() {
  /**
   * A name's position in this list is the index that selectName returns, so the when branches in
   * fromJson must keep the same order. Several JSON names differ from the property names: for
   * example, apartment maps to unit, complex_name to locationName and building_name to nickname.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "place_id", "street", "city", "state_code",
      "zipcode", "floor_number", "building_number", "is_accessible", "lat", "lng", "qualified",
      "apartment", "notes", "address_type", "complex_name", "building_name",
      "preferred_delivery_location", "delivery_pin")

  /**
   * Shared by every nullable String property; stringAdapter below serves the non-null ones, and
   * fromJson turns a null from it into unexpectedNull.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "placeId")

  private val lenientBooleanAdapter: JsonAdapter<LenientBoolean> =
      moshi.adapter(LenientBoolean::class.java, emptySet(), "isAccessible")

  private val doubleAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.java, emptySet(), "lat")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.java, emptySet(), "isQualified")

  private val nullableQualifiedAddressTypeAdapter: JsonAdapter<QualifiedAddressType?> =
      moshi.adapter(QualifiedAddressType::class.java, emptySet(), "addressType")

  private val nullableDeliveryPinAdapter: JsonAdapter<DeliveryPin?> =
      moshi.adapter(DeliveryPin::class.java, emptySet(), "deliveryPin")

  /**
   * Defaults constructor, cached the first time the reflective branch needs it. Concurrent first
   * calls may each look it up, but each stores an equivalent constructor, so the race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AddressResponse>? = null

  /**
   * The capacity 37 is exactly the length of GeneratedJsonAdapter(AddressResponse): 21 + 15 + 1
   * characters.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("AddressResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AddressResponse {
    var id: String? = null
    var placeId: String? = null
    var streetAddress: String? = null
    var city: String? = null
    var state: String? = null
    var postalCode: String? = null
    var floorNumber: String? = null
    var buildingNumber: String? = null
    var isAccessible: LenientBoolean? = null
    var lat: Double? = null
    var lng: Double? = null
    // Starts as false rather than null, but if qualified is absent its mask bit stays set and the
    // constructor's own default replaces this value.
    var isQualified: Boolean? = false
    var unit: String? = null
    var notes: String? = null
    var addressType: QualifiedAddressType? = null
    var locationName: String? = null
    var nickname: String? = null
    var preferredDeliveryLocation: String? = null
    var deliveryPin: DeliveryPin? = null
    // All bits start set, and a cleared bit means that parameter was read. Bit i belongs to
    // constructor parameter i, and only the seven defaulted parameters (0, 2, 3, 4, 5, 8, 11) are
    // ever cleared; nineteen parameters fit in one Int.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // place_id has no default and so no mask bit: an explicit null throws here, and an absent
        // key throws missingProperty after the loop. lat and lng follow the same rule.
        1 -> placeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId",
            "place_id", reader)
        2 -> {
          streetAddress = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("streetAddress",
              "street", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          city = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("city", "city", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          state = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state", "state_code",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          postalCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postalCode",
              "zipcode", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        // Nullable fields without a default: an absent key leaves null, which is passed on as is.
        6 -> floorNumber = nullableStringAdapter.fromJson(reader)
        7 -> buildingNumber = nullableStringAdapter.fromJson(reader)
        8 -> {
          isAccessible = lenientBooleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isAccessible", "is_accessible", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> lat = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lat", "lat", reader)
        10 -> lng = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lng", "lng", reader)
        11 -> {
          isQualified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isQualified",
              "qualified", reader)
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> unit = nullableStringAdapter.fromJson(reader)
        13 -> notes = nullableStringAdapter.fromJson(reader)
        14 -> addressType = nullableQualifiedAddressTypeAdapter.fromJson(reader)
        15 -> locationName = nullableStringAdapter.fromJson(reader)
        16 -> nickname = nullableStringAdapter.fromJson(reader)
        17 -> preferredDeliveryLocation = nullableStringAdapter.fromJson(reader)
        18 -> deliveryPin = nullableDeliveryPinAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the unknown name leaves the reader at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffff6c2 is -1 with bits 0, 2, 3, 4, 5, 8 and 11 cleared, so this holds only when all
    // seven defaulted fields were read. Since each bit is cleared only after a non-null
    // assignment, the !! below cannot throw. For example, JSON without city keeps bit 3 set,
    // giving 0xfffff6ca and the reflective branch.
    if (mask0 == 0xfffff6c2.toInt()) {
      // All parameters with default values were provided, invoke the primary constructor directly
      return AddressResponse(
          id = id,
          placeId = placeId ?: throw Util.missingProperty("placeId", "place_id", reader),
          streetAddress = streetAddress!!,
          city = city!!,
          state = state!!,
          postalCode = postalCode!!,
          floorNumber = floorNumber,
          buildingNumber = buildingNumber,
          isAccessible = isAccessible!!,
          lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
          lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
          isQualified = isQualified!!,
          unit = unit,
          notes = notes,
          addressType = addressType,
          locationName = locationName,
          nickname = nickname,
          preferredDeliveryLocation = preferredDeliveryLocation,
          deliveryPin = deliveryPin,
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType", "UNUSED_VALUE")
      var localConstructorRef = this.constructorRef
      if (localConstructorRef == null) {
        // The nineteen property types in constructor order, then the Int mask and Moshi's
        // constructor marker type. Double and Boolean resolve to primitive classes here, matching
        // the constructor's signature.
        localConstructorRef = AddressResponse::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            LenientBoolean::class.java,
            Double::class.java,
            Double::class.java,
            Boolean::class.java,
            String::class.java,
            String::class.java,
            QualifiedAddressType::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            DeliveryPin::class.java,
            Int::class.java,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = localConstructorRef
      }
      // Passes mask0 so that the constructor uses defaults for parameters whose bit is still set,
      // and passes null for the marker argument. placeId, lat and lng are still checked here
      // because they have no default to fall back on.
      return localConstructorRef.newInstance(
          id,
          placeId ?: throw Util.missingProperty("placeId", "place_id", reader),
          streetAddress,
          city,
          state,
          postalCode,
          floorNumber,
          buildingNumber,
          isAccessible,
          lat ?: throw Util.missingProperty("lat", "lat", reader),
          lng ?: throw Util.missingProperty("lng", "lng", reader),
          isQualified,
          unit,
          notes,
          addressType,
          locationName,
          nickname,
          preferredDeliveryLocation,
          deliveryPin,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AddressResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, nullable ones included; whether a null value actually appears in the
    // output depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("place_id")
    stringAdapter.toJson(writer, value_.placeId)
    writer.name("street")
    stringAdapter.toJson(writer, value_.streetAddress)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("state_code")
    stringAdapter.toJson(writer, value_.state)
    writer.name("zipcode")
    stringAdapter.toJson(writer, value_.postalCode)
    writer.name("floor_number")
    nullableStringAdapter.toJson(writer, value_.floorNumber)
    writer.name("building_number")
    nullableStringAdapter.toJson(writer, value_.buildingNumber)
    writer.name("is_accessible")
    lenientBooleanAdapter.toJson(writer, value_.isAccessible)
    writer.name("lat")
    doubleAdapter.toJson(writer, value_.lat)
    writer.name("lng")
    doubleAdapter.toJson(writer, value_.lng)
    writer.name("qualified")
    booleanAdapter.toJson(writer, value_.isQualified)
    writer.name("apartment")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.name("notes")
    nullableStringAdapter.toJson(writer, value_.notes)
    writer.name("address_type")
    nullableQualifiedAddressTypeAdapter.toJson(writer, value_.addressType)
    writer.name("complex_name")
    nullableStringAdapter.toJson(writer, value_.locationName)
    writer.name("building_name")
    nullableStringAdapter.toJson(writer, value_.nickname)
    writer.name("preferred_delivery_location")
    nullableStringAdapter.toJson(writer, value_.preferredDeliveryLocation)
    writer.name("delivery_pin")
    nullableDeliveryPinAdapter.toJson(writer, value_.deliveryPin)
    writer.endObject()
  }
}
