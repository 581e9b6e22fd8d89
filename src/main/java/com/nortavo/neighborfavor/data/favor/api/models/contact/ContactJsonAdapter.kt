/*
 * Reads and writes Contact as JSON, mapping keys such as name, call_phone and is_verified onto its
 * properties. fromJson gathers values into local variables and records in a bit mask which of the
 * defaulted properties the JSON supplied. If all of them were supplied, it calls the primary
 * constructor. Otherwise it calls, through reflection, the Kotlin constructor that fills in
 * default arguments; this constructor is looked up once and cached. Only the name key is required,
 * and toJson writes all ten keys in a fixed order.
 */
package com.nortavo.neighborfavor.data.favor.api.models.contact

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ContactJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Contact>() {
    /**
     * selectName returns index 0 to 9 in this order, and index i also matches bit i of mask0 in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body", "name",
            "call_phone", "sms_phone", "image", "sendbird", "lastChatMessage", "favorId",
            "is_verified")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Even with this non-null adapter, fromJson still checks the result, turning a JSON null under
     * "name" into an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "contactName")

    private val nullableSendbirdAdapter: JsonAdapter<Sendbird?> =
            moshi.adapter(Sendbird::class.java, emptySet(), "sendbird")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isVerified")

    @Volatile
    private var constructorRef: Constructor<Contact>? = null

    /**
     * Capacity 29 equals the length of "GeneratedJsonAdapter(Contact)".
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Contact").append(')')
    }

    override fun fromJson(reader: JsonReader): Contact {
        // Stays null until the "name" key is read. A null at the end means the key never appeared,
        // which missingProperty reports.
        var contactName: String? = null
        var title: String? = null
        var body: String? = null
        var phoneNumber: String? = null
        var smsNumber: String? = null
        var image: String? = null
        var sendbird: Sendbird? = null
        var lastChatMessage: String? = null
        var favorId: String? = null
        var isVerified: Boolean = false
        // Starts with all bits set, and bit i is cleared when option i is read. Bit 2 is never
        // cleared because contactName has no default. When all nine optional keys appear, bits
        // totalling 1+2+8+16+32+64+128+256+512 = 1019 are cleared, so -1 - 1019 = -1020.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    body = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                // A name that is present but null fails at once. The nullable fields instead
                // accept null and still clear their bit.
                2 -> contactName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "contactName",
                        "name", reader)
                3 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    smsNumber = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    image = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    sendbird = nullableSendbirdAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    lastChatMessage = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    favorId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    // A JSON null here ends parsing with an error instead of falling back to
                    // false; only an absent key keeps the default.
                    isVerified = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isVerified",
                            "is_verified", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, first the name and then the whole value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every optional property was present, so the primary constructor can be used directly
        return if (mask0 == -1020) {
            Contact(
                title = title,
                body = body,
                contactName = contactName ?: throw Util.missingProperty("contactName", "name",
                        reader),
                phoneNumber = phoneNumber,
                smsNumber = smsNumber,
                image = image,
                sendbird = sendbird,
                lastChatMessage = lastChatMessage,
                favorId = favorId,
                isVerified = isVerified
            )
        } else {
            // Reached when any optional key was missing. The parameter list is the ten property
            // types, then an int mask and Moshi's marker class, which is the signature Kotlin
            // gives the constructor that applies default arguments.
            val localConstructor = constructorRef ?:
            Contact::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            String::class.java, String::class.java, String::class.java, String::class.java,
            Sendbird::class.java, String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Set bits tell the constructor to use the default and ignore the passed value. For
            // example, JSON holding only name and title gives mask0 = -1 with 0x1 cleared = -2, so
            // title comes from the JSON and every other optional property takes its default, such
            // as isVerified = false.
            localConstructor.newInstance(
                    title,
                    body,
                    contactName ?: throw Util.missingProperty("contactName", "name", reader),
                    phoneNumber,
                    smsNumber,
                    image,
                    sendbird,
                    lastChatMessage,
                    favorId,
                    isVerified,
                    mask0,
                    /*DefaultConstructorMarker*/null)
        }
    }

    /**
     * Every property is written, including isVerified when it is false, under the same JSON names
     * that fromJson reads.
     */
    override fun toJson(writer: JsonWriter, value_: Contact?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("body")
        nullableStringAdapter.toJson(writer, value_.body)
        writer.name("name")
        stringAdapter.toJson(writer, value_.contactName)
        writer.name("call_phone")
        nullableStringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("sms_phone")
        nullableStringAdapter.toJson(writer, value_.smsNumber)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.name("sendbird")
        nullableSendbirdAdapter.toJson(writer, value_.sendbird)
        writer.name("lastChatMessage")
        nullableStringAdapter.toJson(writer, value_.lastChatMessage)
        writer.name("favorId")
        nullableStringAdapter.toJson(writer, value_.favorId)
        writer.name("is_verified")
        booleanAdapter.toJson(writer, value_.isVerified)
        writer.endObject()
    }
}
