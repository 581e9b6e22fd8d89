/*
 * Reads and writes WarningMapResponse as a JSON object with three optional keys: a delivery zone
 * decoded as GeopointResponse and two addresses that share one UnqualifiedAddressResponse adapter.
 * fromJson clears one mask bit for each key it sees. When all three appear it calls the
 * constructor directly; otherwise it calls a reflective constructor, cached in constructorRef, and
 * passes the mask so the class defaults fill the missing ones. toJson writes the three keys in
 * options order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse.GeopointResponse
import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse.WarningMapResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WarningMetaResponse_WarningMapResponseJsonAdapter(moshi: Moshi) : JsonAdapter<WarningMapResponse>() {
    /**
     * Indexes 0, 1 and 2 here pick the when branches below and the bits 1, 2 and 4 that those
     * branches clear.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_zone",
            "delivery_address", "pickup_address")

    private val nullableGeopointResponseAdapter: JsonAdapter<GeopointResponse?> =
            moshi.adapter(GeopointResponse::class.java, emptySet(), "deliveryZone")

    /**
     * Shared by delivery_address and pickup_address, since both have the same type.
     */
    private val nullableUnqualifiedAddressResponseAdapter: JsonAdapter<UnqualifiedAddressResponse?> =
            moshi.adapter(UnqualifiedAddressResponse::class.java, emptySet(), "deliveryAddress")

    @Volatile
    private var constructorRef: Constructor<WarningMapResponse>? = null

    override fun toString(): String = buildString(60) {
        append("GeneratedJsonAdapter(")
        append("WarningMetaResponse.WarningMapResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): WarningMapResponse {
        reader.beginObject()
        var deliveryZone: GeopointResponse? = null
        var deliveryAddress: UnqualifiedAddressResponse? = null
        var pickupAddress: UnqualifiedAddressResponse? = null
        // All bits set; any bit still set after the loop marks a key that was absent.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    deliveryZone = nullableGeopointResponseAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    deliveryAddress = nullableUnqualifiedAddressResponseAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    pickupAddress = nullableUnqualifiedAddressResponseAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is ~7, meaning all three bits were cleared. For example, a body with only
        // pickup_address leaves -1 and ~4 = -5, so bits 1 and 2 stay set and the else branch runs.
        return if (mask == -8) {
            WarningMapResponse(
                    deliveryZone = deliveryZone,
                    deliveryAddress = deliveryAddress,
                    pickupAddress = pickupAddress
            )
        } else {
            // The parameter types must match the class constructor in order, followed by the Int
            // mask and the marker type; any mismatch makes getDeclaredConstructor throw
            // NoSuchMethodException.
            val localConstructor: Constructor<WarningMapResponse> = constructorRef ?:
                    WarningMapResponse::class.java.getDeclaredConstructor(GeopointResponse::class.java,
                            UnqualifiedAddressResponse::class.java, UnqualifiedAddressResponse::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it }
            // With mask -5 from the example above, deliveryZone and deliveryAddress take the class
            // defaults and pickupAddress takes the parsed value.
            localConstructor.newInstance(
                    deliveryZone,
                    deliveryAddress,
                    pickupAddress,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: WarningMapResponse?) {
        // Null input throws; wrap the adapter in nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key name goes to the writer even when its value is null. Whether those null pairs
        // appear in the output depends on the writer's null setting.
        writer.beginObject()
        writer.name("delivery_zone")
        nullableGeopointResponseAdapter.toJson(writer, value.deliveryZone)
        writer.name("delivery_address")
        nullableUnqualifiedAddressResponseAdapter.toJson(writer, value.deliveryAddress)
        writer.name("pickup_address")
        nullableUnqualifiedAddressResponseAdapter.toJson(writer, value.pickupAddress)
        writer.endObject()
    }
}
