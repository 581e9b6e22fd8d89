/*
 * Reads and writes BootstrapMarket.BootstrapMarketCustomerSupport as a JSON object with three
 * required string keys. fromJson skips unknown keys and keeps the last value of a repeated key. It
 * calls the constructor directly, with no default-argument mask. toJson writes all three keys in
 * the same order as the option table.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class BootstrapMarket_BootstrapMarketCustomerSupportJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BootstrapMarket.BootstrapMarketCustomerSupport>() {
    /**
     * selectName returns 0, 1 or 2 for phone_number, sms_number and email, in this order, matching
     * the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone_number",
        "sms_number", "email")
    /**
     * A single String adapter is shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "phoneNumber")

    /**
     * Capacity 68 is the exact length of the built text: 21 + 46 + 1 characters.
     */
    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("BootstrapMarket.BootstrapMarketCustomerSupport").append(')') }

    override fun fromJson(reader: JsonReader): BootstrapMarket.BootstrapMarketCustomerSupport {
        reader.beginObject()
        var phoneNumber: String? = null
        var smsNumber: String? = null
        var email: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are skipped together with their values, so extra fields do
                    // not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key holding JSON null throws unexpectedNull, naming both the
                    // property and its JSON key.
                    phoneNumber = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("phoneNumber",
                                    "phone_number", reader)
                }
                1 -> {
                    smsNumber = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("smsNumber", "sms_number", reader)
                }
                2 -> {
                    email = stringAdapter.fromJson(reader)
                            ?: throw unexpectedNull("email", "email", reader)
                }
            }
        }
        reader.endObject()
        // If any of the three keys is missing from the object, missingProperty is thrown instead
        // of a partial object being built.
        return BootstrapMarket.BootstrapMarketCustomerSupport(
            phoneNumber = phoneNumber ?: throw missingProperty("phoneNumber",
                "phone_number", reader),
            smsNumber = smsNumber ?: throw missingProperty("smsNumber", "sms_number", reader),
            email = email ?: throw missingProperty("email", "email", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BootstrapMarket.BootstrapMarketCustomerSupport?) {
        // Null input is refused; nullable use requires wrapping this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone_number")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("sms_number")
        stringAdapter.toJson(writer, value_.smsNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.endObject()
    }
}
