/*
 * Converts FavorStatus to and from JSON for Moshi, matching keys against a fixed table and reading
 * each value through a type-specific delegate adapter. Reading follows the data class's
 * nullability: scene, can_pay and current must be present and non-null, can_cancel may be absent
 * but not null, and the rest may be missing or null. Writing always emits all seven keys in one
 * fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FavorStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FavorStatus>() {
    /**
     * Name indices 0 to 6 here are the branch numbers in fromJson, so reordering this list needs
     * the same change there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scene", "contact_alert",
            "can_pay", "current", "cancellation_details", "can_cancel", "action_title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "scene")

    private val nullableContactAlertAdapter: JsonAdapter<ContactAlert?> =
            moshi.adapter(ContactAlert::class.java, emptySet(), "contactAlert")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "canPay")

    private val nullableWarningAdapter: JsonAdapter<Warning?> = moshi.adapter(Warning::class.java,
            emptySet(), "cancellationDetails")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "actionTitle")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("FavorStatus").append(')') }

    /**
     * The locals start as null so that, after the loop, a null shows a key that never appeared.
     * canCancel starts as false instead, matching the constructor default.
     */
    override fun fromJson(reader: JsonReader): FavorStatus {
        var scene: String? = null
        var contactAlert: ContactAlert? = null
        var canPay: Boolean? = null
        var isCurrent: Boolean? = null
        var cancellationDetails: Warning? = null
        var canCancel = false
        var actionTitle: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required key fails here, inside the loop, with
                // unexpectedNull naming both the Kotlin property and the JSON key.
                0 -> {
                    scene = stringAdapter.fromJson(reader)
                    if (scene == null) {
                        throw Util.unexpectedNull("scene", "scene", reader)
                    }
                }
                1 -> contactAlert = nullableContactAlertAdapter.fromJson(reader)
                2 -> {
                    canPay = booleanAdapter.fromJson(reader)
                    if (canPay == null) {
                        throw Util.unexpectedNull("canPay", "can_pay", reader)
                    }
                }
                3 -> {
                    isCurrent = booleanAdapter.fromJson(reader)
                    if (isCurrent == null) {
                        throw Util.unexpectedNull("isCurrent", "current", reader)
                    }
                }
                // cancellation_details is read through Moshi's adapter for Warning, the same type
                // that the Parcel form stores as a Serializable.
                4 -> cancellationDetails = nullableWarningAdapter.fromJson(reader)
                5 -> canCancel = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canCancel", "can_cancel", reader)
                6 -> actionTitle = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence can only be detected once the whole object is consumed. For example,
        // {"scene":"store","current":true} reaches this point with canPay null and fails with
        // missingProperty for can_pay. The same object with "can_pay":false added gives canCancel
        // false and null optional fields.
        if (scene == null) {
            throw Util.missingProperty("scene", "scene", reader)
        }
        if (canPay == null) {
            throw Util.missingProperty("canPay", "can_pay", reader)
        }
        if (isCurrent == null) {
            throw Util.missingProperty("isCurrent", "current", reader)
        }
        return FavorStatus(
                scene = scene,
                contactAlert = contactAlert,
                canPay = canPay,
                isCurrent = isCurrent,
                cancellationDetails = cancellationDetails,
                canCancel = canCancel,
                actionTitle = actionTitle
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavorStatus?) {
        // A null FavorStatus is refused outright, but nullable fields inside it, such as
        // contactAlert, are still passed to their nullable adapters.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as the options table, although reading accepts them
        // in any order.
        writer.beginObject()
        writer.name("scene")
        stringAdapter.toJson(writer, value_.scene)
        writer.name("contact_alert")
        nullableContactAlertAdapter.toJson(writer, value_.contactAlert)
        writer.name("can_pay")
        booleanAdapter.toJson(writer, value_.canPay)
        writer.name("current")
        booleanAdapter.toJson(writer, value_.isCurrent)
        writer.name("cancellation_details")
        nullableWarningAdapter.toJson(writer, value_.cancellationDetails)
        writer.name("can_cancel")
        booleanAdapter.toJson(writer, value_.canCancel)
        writer.name("action_title")
        nullableStringAdapter.toJson(writer, value_.actionTitle)
        writer.endObject()
    }
}
