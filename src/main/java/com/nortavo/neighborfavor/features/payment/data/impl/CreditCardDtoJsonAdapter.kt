/*
 * Converts between JSON objects with snake_case keys and CreditCardDto, reading each known key by
 * its index in options and skipping any other key. fromJson gathers the twelve values into locals
 * and checks that the required ones are present. It then builds the object through the primary
 * constructor when "default" was read, or else through Kotlin's synthetic defaults constructor,
 * which is found once by reflection and cached in constructorRef. toJson writes the same twelve
 * keys back in a fixed order.
 */
package com.nortavo.neighborfavor.features.payment.data.impl

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreditCardDtoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreditCardDto>() {

    @Volatile
    private var constructorRef: Constructor<CreditCardDto>? = null

    /**
     * The position of each name is the index selectName returns, so the when branches in fromJson
     * must follow this order. JSON "postcode" feeds zipCode and "default" feeds defaultCard.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "label",
        "type",
        "last4",
        "customer_id",
        "expiration_month",
        "expiration_year",
        "formatted_card_brand",
        "formatted_last_four_digits",
        "street",
        "postcode",
        "default"
    )

    /**
     * Shared by the required string keys; fromJson turns a null result into Util.unexpectedNull.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    /**
     * Used for label, street and postcode, whose values may stay null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "defaultCard")

    /**
     * 35 is the exact length: 21 characters for "GeneratedJsonAdapter(", 13 for "CreditCardDto"
     * and 1 for ")".
     */
    override fun toString(): String =
        buildString(35) { append("GeneratedJsonAdapter(").append("CreditCardDto").append(')') }

    /**
     * A required key set to JSON null fails at once through unexpectedNull. A required key that
     * never appears fails after the loop through missingProperty. If a key repeats, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CreditCardDto {
        reader.beginObject()

        var id: String? = null
        var label: String? = null
        var type: String? = null
        var last4: String? = null
        var customerId: String? = null
        var expirationMonth: String? = null
        var expirationYear: String? = null
        var formattedCardBrand: String? = null
        var formattedLastFourDigits: String? = null

        var street: String? = null
        var zipCode: String? = null

        // Only a placeholder: when "default" is absent, the bit left set in mask decides the
        // value, not this 0.
        var defaultCard = 0
        // -1 sets every bit, which marks every parameter as not supplied. Only bit 11, the twelfth
        // parameter defaultCard, is ever cleared.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // unknown name – skip and continue
                    reader.skipName()
                    // skipValue consumes the whole value, including nested arrays or objects, so
                    // the next pass of the loop starts at a name again.
                    reader.skipValue()
                }

                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                }

                1 -> {
                    // label accepts JSON null and stays null when absent, so neither case throws.
                    label = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    type = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                3 -> {
                    last4 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("last4", "last4", reader)
                }

                4 -> {
                    customerId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("customerId", "customer_id", reader)
                }

                5 -> {
                    expirationMonth = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expirationMonth", "expiration_month", reader)
                }

                6 -> {
                    expirationYear = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expirationYear", "expiration_year", reader)
                }

                7 -> {
                    formattedCardBrand = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("formattedCardBrand", "formatted_card_brand", reader)
                }

                8 -> {
                    formattedLastFourDigits = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("formattedLastFourDigits", "formatted_last_four_digits", reader)
                }

                9 -> {
                    street = nullableStringAdapter.fromJson(reader)
                }

                10 -> {
                    zipCode = nullableStringAdapter.fromJson(reader)
                }

                11 -> {
                    // Worked example: -1 and 0xfffff7ff clears only the 2048 bit, which leaves
                    // -2049, the value tested after the loop.
                    defaultCard = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("defaultCard", "default", reader)
                    // clear bit 11: defaultCard was supplied
                    mask = mask and 0xfffff7ff.toInt()
                }
            }
        }

        // The presence checks run only after this, because keys may arrive in any order.
        reader.endObject()

        // Only the defaulted defaultCard param was supplied, so the primary constructor can be used directly
        if (mask == -2049) {
            // Reached only when "default" was read. Each required local is still checked, because
            // a key that was never seen leaves it null.
            @Suppress("UNCHECKED_CAST")
            return CreditCardDto(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                label = label,
                type = type ?: throw Util.missingProperty("type", "type", reader),
                last4 = last4 ?: throw Util.missingProperty("last4", "last4", reader),
                customerId = customerId ?: throw Util.missingProperty("customerId", "customer_id", reader),
                expirationMonth = expirationMonth ?: throw Util.missingProperty("expirationMonth", "expiration_month", reader),
                expirationYear = expirationYear ?: throw Util.missingProperty("expirationYear", "expiration_year", reader),
                formattedCardBrand = formattedCardBrand ?: throw Util.missingProperty("formattedCardBrand", "formatted_card_brand", reader),
                formattedLastFourDigits = formattedLastFourDigits ?: throw Util.missingProperty("formattedLastFourDigits", "formatted_last_four_digits", reader),
                street = street,
                zipCode = zipCode,
                defaultCard = defaultCard
            )
        }

        // Otherwise, locate the Kotlin defaults-constructor via reflection,
        // passing a bitmask for absent optional params and a final null placeholder.
        var ctor = constructorRef
        if (ctor == null) {
            // Eleven String slots match the parameters in declaration order, followed by the Int
            // defaultCard, the Int mask and the marker class. Any mismatch makes
            // getDeclaredConstructor throw NoSuchMethodException.
            val params = arrayOf<Class<*>?>(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType!!,
                Int::class.javaPrimitiveType!!,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            ctor = CreditCardDto::class.java.getDeclaredConstructor(*params)
            constructorRef = ctor
        }

        // The order must mirror params. defaultCard is passed as 0, but bit 11 is still set in
        // mask, so the constructor substitutes the declared default. The trailing null fills the
        // marker slot.
        val args = arrayOf<Any?>(
            id ?: throw Util.missingProperty("id", "id", reader),
            label,
            type ?: throw Util.missingProperty("type", "type", reader),
            last4 ?: throw Util.missingProperty("last4", "last4", reader),
            customerId ?: throw Util.missingProperty("customerId", "customer_id", reader),
            expirationMonth ?: throw Util.missingProperty("expirationMonth", "expiration_month", reader),
            expirationYear ?: throw Util.missingProperty("expirationYear", "expiration_year", reader),
            formattedCardBrand ?: throw Util.missingProperty("formattedCardBrand", "formatted_card_brand", reader),
            formattedLastFourDigits ?: throw Util.missingProperty("formattedLastFourDigits", "formatted_last_four_digits", reader),
            street,
            zipCode,
            defaultCard,
            mask,
            null
        )

        @Suppress("UNCHECKED_CAST")
        return ctor.newInstance(*args)
    }

    /**
     * Writes all twelve keys. Whether a null label, street or postcode shows up in the output
     * depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: CreditCardDto?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("last4")
        stringAdapter.toJson(writer, value_.last4)

        writer.name("customer_id")
        stringAdapter.toJson(writer, value_.customerId)

        writer.name("expiration_month")
        stringAdapter.toJson(writer, value_.expirationMonth)

        writer.name("expiration_year")
        stringAdapter.toJson(writer, value_.expirationYear)

        writer.name("formatted_card_brand")
        stringAdapter.toJson(writer, value_.formattedCardBrand)

        writer.name("formatted_last_four_digits")
        stringAdapter.toJson(writer, value_.formattedLastFourDigits)

        writer.name("street")
        nullableStringAdapter.toJson(writer, value_.street)

        // zipCode is written under "postcode", the key fromJson reads it from, so a round trip
        // keeps the value.
        writer.name("postcode")
        nullableStringAdapter.toJson(writer, value_.zipCode)

        writer.name("default")
        intAdapter.toJson(writer, value_.defaultCard)

        writer.endObject()
    }
}
