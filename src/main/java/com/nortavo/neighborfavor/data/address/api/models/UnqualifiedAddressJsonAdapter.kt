/*
 * Converts UnqualifiedAddress to and from JSON objects for Moshi. fromJson reads keys in any order
 * into local variables, mapping each key to an index through the options table and handing each
 * value to a Moshi adapter for its type. It also records in a bitmask which defaulted parameters
 * were actually present. It then calls the constructor directly, or, when some defaulted keys were
 * missing, calls Kotlin's synthetic default-argument constructor through cached reflection so the
 * class's own defaults fill the gaps. toJson writes all twelve keys in declaration order.
 */
package com.nortavo.neighborfavor.data.address.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class UnqualifiedAddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnqualifiedAddress>() {
    /**
     * Option indices 0 to 11 match the when branches in fromJson and the constructor's parameter
     * positions, so reordering this list would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "place_id", "street",
            "city", "state_code", "zipcode", "floor_number", "building_number", "is_accessible", "lat",
            "lng", "qualified")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(
                String::class.java, emptySet(),
      "id"
            )

    /**
     * One stringAdapter serves placeId, street, city, state_code and zipcode. A JSON null read
     * through it is rejected in fromJson with Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
            String::class.java, emptySet(), "placeId")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter<Boolean?>(
                Boolean::class.javaObjectType, emptySet(),
                "isAccessible"
            )

    /**
     * These primitive-typed adapters back the non-nullable lat, lng and qualified values.
     */
    private val doubleAdapter: com.squareup.moshi.JsonAdapter<kotlin.Double> =
            moshi.adapter<Double>(
                Double::class.javaPrimitiveType!!, emptySet(),
        "lat"
      )

    private val booleanAdapter: com.squareup.moshi.JsonAdapter<kotlin.Boolean> =
            moshi.adapter<Boolean>(
                Boolean::class.javaPrimitiveType!!, emptySet(),
        "isQualified"
      )

    @Volatile
    private var constructorRef: Constructor<UnqualifiedAddress>? = null

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(")
            append("UnqualifiedAddress")
            append(')')
        }
    }

    override fun fromJson(reader: JsonReader): UnqualifiedAddress? {
        var id: String? = null
        var placeId: String? = null
        var streetAddress: String? = null
        var city: String? = null
        var state: String? = null
        var postalCode: String? = null
        var floorNumber: String? = null
        var buildingNumber: String? = null
        var isAccessible: Boolean? = null
        var lat: Double? = null
        var lng: Double? = null
        var isQualified: Boolean? = false
        // Bit i stands for constructor parameter i. All bits start set, and a bit is cleared when
        // the key for a defaulted parameter is read, so only bits 2, 3, 4, 5 and 11 ever change.
        var mask2: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    placeId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a non-null field throws here. A missing key is a
                    // separate case, caught only when the object is built.
                    if (placeId == null) {
                        throw Util.unexpectedNull("placeId", "place_id", reader)
                    }
                }

                2 -> {
                    streetAddress = stringAdapter.fromJson(reader)
                    if (streetAddress == null) {
                        throw Util.unexpectedNull("streetAddress", "street", reader)
                    }

                    // Clears bit 2, marking that the street default is not needed.
                    mask2 = mask2 and 0x00000004.inv()
                }

                3 -> {
                    city = stringAdapter.fromJson(reader)
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader)
                    }

                    mask2 = mask2 and 0x00000008.inv()
                }

                4 -> {
                    state = stringAdapter.fromJson(reader)
                    if (state == null) {
                        throw Util.unexpectedNull("state", "state_code", reader)
                    }

                    mask2 = mask2 and 0x00000010.inv()
                }

                5 -> {
                    postalCode = stringAdapter.fromJson(reader)
                    if (postalCode == null) {
                        throw Util.unexpectedNull("postalCode", "zipcode", reader)
                    }

                    mask2 = mask2 and 0x00000020.inv()
                }

                6 -> {
                    floorNumber = nullableStringAdapter.fromJson(reader)
                }

                7 -> {
                    buildingNumber = nullableStringAdapter.fromJson(reader)
                }

                8 -> {
                    isAccessible = nullableBooleanAdapter.fromJson(reader)
                }

                9 -> {
                    lat = doubleAdapter.fromJson(reader)
                    if (lat == null) {
                        throw Util.unexpectedNull("lat", "lat", reader)
                    }
                }

                10 -> {
                    lng = doubleAdapter.fromJson(reader)
                    if (lng == null) {
                        throw Util.unexpectedNull("lng", "lng", reader)
                    }
                }

                11 -> {
                    isQualified = booleanAdapter.fromJson(reader)
                    if (isQualified == null) {
                        throw Util.unexpectedNull("isQualified", "qualified", reader)
                    }

                    mask2 = mask2 and 0x00000800.inv()
                }

                -1 -> {
                    // selectName returns -1 for keys not in options. Both name and value are
                    // skipped, so extra API fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was present in the JSON
        if (mask2 == 0xfffff7c3.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return UnqualifiedAddress(
        id = id as String?,
        placeId = placeId ?: throw Util.missingProperty("placeId", "place_id", reader),
        streetAddress = streetAddress as String,
        city = city as String,
        state = state as String,
        postalCode = postalCode as String,
        floorNumber = floorNumber as String?,
        buildingNumber = buildingNumber as String?,
        isAccessible = isAccessible as Boolean?,
        lat = lat ?: throw Util.missingProperty("lat", "lat", reader),
        lng = lng ?: throw Util.missingProperty("lng", "lng", reader),
        isQualified = isQualified as Boolean)
        } else {
            // The synthetic constructor takes the twelve parameters plus the int mask and a
            // DefaultConstructorMarker. Kotlin substitutes the declared default for every
            // parameter whose mask bit is set, so the null passed for a missing city becomes "".
            val constructorRef: Constructor<UnqualifiedAddress> =
                    this.constructorRef ?: UnqualifiedAddress::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, String::class.java, Boolean::class.javaObjectType,
                            java.lang.Double.TYPE, java.lang.Double.TYPE,
                            java.lang.Boolean.TYPE, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also {
                                    this.constructorRef = it
                            }
            // placeId, lat and lng have no defaults, so a missing key for any of them throws
            // Util.missingProperty on either branch.
            return constructorRef.newInstance(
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
            mask2,
            null)
        }
    }

    override fun toJson(writer: JsonWriter, value: UnqualifiedAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The defaulted fields are non-null and always written, so decoding this output takes the
        // direct-constructor branch of fromJson.
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value.id)
        writer.name("place_id")
        this.stringAdapter.toJson(writer, value.placeId)
        writer.name("street")
        this.stringAdapter.toJson(writer, value.streetAddress)
        writer.name("city")
        this.stringAdapter.toJson(writer, value.city)
        writer.name("state_code")
        this.stringAdapter.toJson(writer, value.state)
        writer.name("zipcode")
        this.stringAdapter.toJson(writer, value.postalCode)
        writer.name("floor_number")
        this.nullableStringAdapter.toJson(writer, value.floorNumber)
        writer.name("building_number")
        this.nullableStringAdapter.toJson(writer, value.buildingNumber)
        writer.name("is_accessible")
        this.nullableBooleanAdapter.toJson(writer, value.isAccessible)
        writer.name("lat")
        this.doubleAdapter.toJson(writer, value.lat)
        writer.name("lng")
        this.doubleAdapter.toJson(writer, value.lng)
        writer.name("qualified")
        this.booleanAdapter.toJson(writer, value.isQualified)
        writer.endObject()
    }
}
