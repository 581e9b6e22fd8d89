/*
 * Converts BootstrapMarket objects to and from JSON with Moshi. Each field is handed to a child
 * adapter that the constructor gets once from the Moshi instance. fromJson matches each key
 * against a fixed option table and gathers the values into local nullables. It then builds the
 * object either directly or through a cached reflective constructor, depending on whether is_open
 * was present. toJson writes all ten keys in a fixed order using the same child adapters. The only
 * mutable state shared between calls is the cached constructor.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.nortavo.neighborfavor.data.favor.api.models.ContactAlert
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BootstrapMarketJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BootstrapMarket>() {
    /**
     * Order matters: selectName returns the position of a key in this list, so the when branches
     * in fromJson must use the same indices (0 is id, 9 is is_open); open_hours at index 7 fills
     * the hour property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "user_relative_position", "name", "customer_support", "announcements",
        "coordinates", "fees", "open_hours", "app_image_url", "is_open")
    /**
     * One String adapter serves id, user_relative_position, name and app_image_url alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val bootstrapMarketCustomerSupportAdapter:
        JsonAdapter<BootstrapMarket.BootstrapMarketCustomerSupport> =
        moshi.adapter(BootstrapMarket.BootstrapMarketCustomerSupport::class.java,
            emptySet(), "customerSupport")
    private val listOfContactAlertAdapter: JsonAdapter<List<ContactAlert>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ContactAlert::class.java),
            emptySet(), "announcements")
    private val coordinatesAdapter: JsonAdapter<Coordinates> =
        moshi.adapter(Coordinates::class.java, emptySet(), "coordinates")
    private val bootstrapMarketFeesAdapter:
        JsonAdapter<BootstrapMarket.BootstrapMarketFees> =
            moshi.adapter(BootstrapMarket.BootstrapMarketFees::class.java,
                emptySet(), "fees")
    private val bootstrapMarketOpenHoursAdapter:
        JsonAdapter<BootstrapMarket.BootstrapMarketOpenHours> =
            moshi.adapter(BootstrapMarket.BootstrapMarketOpenHours::class.java,
                emptySet(), "hour")
    /**
     * Resolved for the primitive boolean type, matching the primitive boolean parameter used in
     * the reflective constructor lookup below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "isOpen")

    /**
     * Filled lazily on the first read that lacks is_open and reused afterwards; Volatile makes a
     * write from one thread visible to others, and a race only means the lookup runs more than
     * once.
     */
    @Volatile
    private var constructorRef: Constructor<BootstrapMarket>? = null

    /**
     * Capacity 37 is the exact length of GeneratedJsonAdapter(BootstrapMarket): 21 + 15 + 1
     * characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("BootstrapMarket").append(')') }

    override fun fromJson(reader: JsonReader): BootstrapMarket {
        // Starts as false only as a placeholder; if is_open is absent, the mask tells the
        // constructor to ignore this value and use its declared default.
        var isOpen: Boolean? = false
        reader.beginObject()
        var id: String? = null
        var userRelativePosition: String? = null
        var name: String? = null
        var customerSupport: BootstrapMarket.BootstrapMarketCustomerSupport? = null
        var announcements: List<ContactAlert>? = null
        var coordinates: Coordinates? = null
        var fees: BootstrapMarket.BootstrapMarketFees? = null
        var hour: BootstrapMarket.BootstrapMarketOpenHours? = null
        var appImageUrl: String? = null
        // Bit mask for the default-arguments constructor, where a set bit means use the default
        // for that parameter; it starts at -1 (all bits set), and only bit 9, for isOpen, is ever
        // cleared.
        var mask = -1
        // A key seen twice keeps its last value, since each branch simply overwrites its local.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys: skip the name and its whole value, however deeply nested.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, while an absent key is
                    // caught later by missingProperty.
                    id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                }
                1 -> {
                    userRelativePosition = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("userRelativePosition",
                            "user_relative_position", reader)
                }
                2 -> {
                    name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name", reader)
                }
                3 -> {
                    customerSupport = bootstrapMarketCustomerSupportAdapter.fromJson(reader)
                        ?: throw unexpectedNull("customerSupport", "customer_support",
                            reader)
                }
                4 -> {
                    announcements = listOfContactAlertAdapter.fromJson(reader)
                        ?: throw unexpectedNull("announcements", "announcements", reader)
                }
                5 -> {
                    coordinates = coordinatesAdapter.fromJson(reader)
                        ?: throw unexpectedNull("coordinates", "coordinates", reader)
                }
                6 -> {
                    fees = bootstrapMarketFeesAdapter.fromJson(reader)
                        ?: throw unexpectedNull("fees", "fees", reader)
                }
                7 -> {
                    hour = bootstrapMarketOpenHoursAdapter.fromJson(reader)
                        ?: throw unexpectedNull("hour", "open_hours", reader)
                }
                8 -> {
                    appImageUrl = stringAdapter.fromJson(reader)
                        ?: throw unexpectedNull("appImageUrl", "app_image_url", reader)
                }
                9 -> {
                    isOpen = booleanAdapter.fromJson(reader) ?:
                        throw unexpectedNull("isOpen", "is_open", reader)
                    // Clears bit 9: -1 minus 512 is -513, recording that isOpen was supplied.
                    mask = -513
                }
            }
        }
        reader.endObject()
        // is_open was read, so every argument is known and the plain constructor can be called
        // without reflection; isOpen!! cannot fail because branch 9 only ever stores a non-null
        // value.
        if (mask == -513) {
            // All parameters with defaults are set, invoke the constructor directly
            return BootstrapMarket(
                id = id ?: throw missingProperty("id", "id", reader),
                userRelativePosition = userRelativePosition
                    ?: throw missingProperty("userRelativePosition",
                        "user_relative_position", reader),
                name = name ?: throw missingProperty("name", "name", reader),
                customerSupport = customerSupport
                        ?: throw missingProperty("customerSupport", "customer_support",
                            reader),
                announcements = announcements
                        ?: throw missingProperty("announcements", "announcements", reader),
                coordinates = coordinates
                        ?: throw missingProperty("coordinates", "coordinates", reader),
                fees = fees ?: throw missingProperty("fees", "fees", reader),
                hour = hour ?: throw missingProperty("hour", "open_hours", reader),
                appImageUrl = appImageUrl ?: throw missingProperty("appImageUrl",
                    "app_image_url", reader),
                isOpen = isOpen!!
            )
        } else {
            // is_open was absent, so the synthetic constructor that takes the mask and a marker is
            // used, looked up once and then cached.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the ten properties, followed by the Int mask and the
                // marker type; any change to the BootstrapMarket constructor must be matched here,
                // or the lookup throws NoSuchMethodException.
                localConstructor = BootstrapMarket::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    BootstrapMarket.BootstrapMarketCustomerSupport::class.java,
                    List::class.java,
                    Coordinates::class.java, BootstrapMarket.BootstrapMarketFees::class.java,
                    BootstrapMarket.BootstrapMarketOpenHours::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Required fields are still checked for absence before the call; isOpen passes the
            // false placeholder, the mask marks it for its default, and the trailing null fills
            // the marker slot.
            val result = localConstructor.newInstance(
                id ?: throw missingProperty("id", "id", reader),
                userRelativePosition ?: throw missingProperty("userRelativePosition",
                    "user_relative_position", reader),
                name ?: throw missingProperty("name", "name", reader),
                (customerSupport ?: throw missingProperty("customerSupport",
                    "customer_support", reader)),
                (announcements ?: throw missingProperty("announcements", "announcements",
                    reader)),
                (coordinates ?: throw missingProperty("coordinates", "coordinates", reader)),
                fees ?: throw missingProperty("fees", "fees", reader),
                (hour ?: throw missingProperty("hour", "open_hours", reader)),
                appImageUrl ?: throw missingProperty("appImageUrl", "app_image_url", reader),
                isOpen,
                mask,
                null
            )
            return result
        }
    }

    /**
     * A null value is rejected rather than written as JSON null; callers needing nullable output
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: BootstrapMarket?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key on each call, using the same JSON names that fromJson reads and in the
        // same order as the options table.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("user_relative_position")
        stringAdapter.toJson(writer, value_.userRelativePosition)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("customer_support")
        bootstrapMarketCustomerSupportAdapter.toJson(writer, value_.customerSupport)
        writer.name("announcements")
        listOfContactAlertAdapter.toJson(writer, value_.announcements)
        writer.name("coordinates")
        coordinatesAdapter.toJson(writer, value_.coordinates)
        writer.name("fees")
        bootstrapMarketFeesAdapter.toJson(writer, value_.fees)
        // The hour property goes out under open_hours, matching the read side.
        writer.name("open_hours")
        bootstrapMarketOpenHoursAdapter.toJson(writer, value_.hour)
        writer.name("app_image_url")
        stringAdapter.toJson(writer, value_.appImageUrl)
        writer.name("is_open")
        booleanAdapter.toJson(writer, value_.isOpen)
        writer.endObject()
    }
}
