/*
 * Converts GiftCardRequest to and from JSON by hand with Moshi. fromJson reads the object once,
 * matches each key by its index in options and reads it with the Int, String or nullable String
 * adapter. It then builds the request and throws if any required key was absent. toJson writes the
 * keys in constructor order. The three delegate adapters are fetched once at construction and used
 * in both directions.
 */
package com.nortavo.neighborfavor.features.gift.cards.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GiftCardRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GiftCardRequest>() {


    /**
     * selectName returns the position of a key in this list, so the order must match branches 0 to
     * 8 in fromJson. Moving a name without moving its branch would put that value into the wrong
     * field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "amount",
        "gift_card_design_id",
        "recipient_name",
        "recipient_email",
        "purchaser_name",
        "message",
        "scheduled_delivery_at",
        "payment_account_id",
        "aldabex_mobile_uid"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "amount"
    )
    /**
     * One instance serves all six required String keys, not only designId. A JSON null read
     * through it comes back as null, and fromJson turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "designId"
    )
    /**
     * Kept apart from stringAdapter so that message and aldabex_mobile_uid accept JSON null while
     * the other string keys reject it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "message"
    )

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(")
            append("GiftCardRequest")
            append(')')
        }

    override fun fromJson(reader: JsonReader): GiftCardRequest {
        reader.beginObject()

        // Each field starts as null, so after the loop null means the key never appeared. For
        // message and aldabexMobileUid, an absent key and an explicit JSON null both end as null.
        var amount: Int? = null
        var designId: String? = null
        var recipientName: String? = null
        var recipientEmail: String? = null
        var senderName: String? = null
        var message: String? = null
        var deliveryDate: String? = null
        var paymentId: String? = null
        var aldabexMobileUid: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, so an
                    // extra field such as "id": 5 is ignored and does not cause a failure.
                    reader.skipValue()

                }

                // A key that is present with a JSON null value throws here, and the error names
                // both the Kotlin property and the JSON key. If a key appears twice, the later
                // value overwrites the earlier one.
                0 -> amount = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amount", "amount", reader)

                1 -> designId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("designId", "gift_card_design_id", reader)

                2 -> recipientName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipientName", "recipient_name", reader)

                3 -> recipientEmail = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("recipientEmail", "recipient_email", reader)

                4 -> senderName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("senderName", "purchaser_name", reader)

                // No null check here, so a JSON null for message is kept as null.
                5 -> message = nullableStringAdapter.fromJson(reader)

                6 -> deliveryDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("deliveryDate", "scheduled_delivery_at", reader)

                7 -> paymentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("paymentId", "payment_account_id", reader)

                8 -> aldabexMobileUid = nullableStringAdapter.fromJson(reader)

            }
        }

        reader.endObject()

        // Any required value still null at this point was never sent. Each missingProperty is
        // checked in constructor order, so a body without amount fails on amount even if other
        // keys are also missing.
        return GiftCardRequest(
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            designId = designId ?: throw Util.missingProperty("designId", "gift_card_design_id", reader),
            recipientName = recipientName ?: throw Util.missingProperty("recipientName", "recipient_name", reader),
            recipientEmail = recipientEmail ?: throw Util.missingProperty("recipientEmail", "recipient_email", reader),
            senderName = senderName ?: throw Util.missingProperty("senderName", "purchaser_name", reader),
            message = message,
            deliveryDate = deliveryDate ?: throw Util.missingProperty("deliveryDate", "scheduled_delivery_at", reader),
            paymentId = paymentId ?: throw Util.missingProperty("paymentId", "payment_account_id", reader),
            aldabexMobileUid = aldabexMobileUid
        )
    }

    @Suppress("UsePropertyAccessSyntax")
    override fun toJson(writer: JsonWriter, value_: GiftCardRequest?) {
        // A null request throws IllegalArgumentException here instead of being written as JSON
        // null.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }

        writer.beginObject()

        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)

        writer.name("gift_card_design_id")
        stringAdapter.toJson(writer, value_.designId)

        writer.name("recipient_name")
        stringAdapter.toJson(writer, value_.recipientName)

        writer.name("recipient_email")
        stringAdapter.toJson(writer, value_.recipientEmail)

        writer.name("purchaser_name")
        stringAdapter.toJson(writer, value_.senderName)

        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)

        writer.name("scheduled_delivery_at")
        stringAdapter.toJson(writer, value_.deliveryDate)

        writer.name("payment_account_id")
        stringAdapter.toJson(writer, value_.paymentId)

        writer.name("aldabex_mobile_uid")
        nullableStringAdapter.toJson(writer, value_.aldabexMobileUid)

        writer.endObject()
    }
}
