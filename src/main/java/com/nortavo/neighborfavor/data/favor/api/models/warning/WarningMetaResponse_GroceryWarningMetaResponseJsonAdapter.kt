/*
 * Reads and writes GroceryWarningMetaResponse as a JSON object with nine snake_case keys, handing
 * each value to an adapter obtained from Moshi. fromJson walks the object once, storing each
 * recognised value and clearing one bit of a mask per key. It then either calls the constructor
 * directly or calls a reflective constructor that lets the class fill defaults for the keys that
 * were absent. toJson writes all nine keys in the same order as the options list. The cached
 * reflective constructor is the only state kept between calls.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse.GroceryWarningInstructions
import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse.GroceryWarningMetaResponse
import com.nortavo.neighborfavor.data.favor.api.models.warning.WarningMetaResponse.SeniorDisclaimerResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WarningMetaResponse_GroceryWarningMetaResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GroceryWarningMetaResponse>() {
    /**
     * The position of each name here is the index selectName returns, and it fixes the bit cleared
     * for that key: item_limit is index 0 and bit 1, action is index 8 and bit 256. Reordering
     * this list means renumbering the when branches and their masks.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("item_limit", "cart_title",
            "cart_description", "description", "list", "header_image_url", "intro_banner_url",
            "senior_disclaimer", "action")

    /**
     * item_limit maps to a primitive Int, so a JSON null for it cannot be stored and is rejected
     * in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "itemLimit")

    /**
     * One adapter serves all five nullable String keys.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "overLimitWarningTitle")

    private val nullableGroceryWarningInstructionsAdapter: JsonAdapter<GroceryWarningInstructions?> =
            moshi.adapter(GroceryWarningInstructions::class.java, emptySet(), "instructions")

    private val nullableSeniorDisclaimerResponseAdapter: JsonAdapter<SeniorDisclaimerResponse?> =
            moshi.adapter(SeniorDisclaimerResponse::class.java, emptySet(), "seniorDisclaimer")

    @Volatile
    private var constructorRef: Constructor<GroceryWarningMetaResponse>? = null

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(")
        append("WarningMetaResponse.GroceryWarningMetaResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): GroceryWarningMetaResponse {
        reader.beginObject()
        var itemLimit: Int? = 0
        var overLimitWarningTitle: String? = null
        var overLimitWarningDescription: String? = null
        var description: String? = null
        var instructions: GroceryWarningInstructions? = null
        var headerImage: String? = null
        var bannerImage: String? = null
        var seniorDisclaimer: SeniorDisclaimerResponse? = null
        var action: String? = null
        // Starts with every bit set; each key read clears its bit, so a bit still set afterwards
        // means that key never appeared.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for item_limit throws rather than falling back to a default,
                    // unlike the nullable keys below.
                    itemLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("itemLimit",
                            "item_limit", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    // An explicit JSON null still clears the bit, so a null in the input replaces
                    // the class default instead of leaving it in place.
                    overLimitWarningTitle = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    overLimitWarningDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    instructions = nullableGroceryWarningInstructionsAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    headerImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    bannerImage = nullableStringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    seniorDisclaimer = nullableSeniorDisclaimerResponseAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    action = nullableStringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                -1 -> {
                    // Keys outside options are skipped together with their whole value, so extra
                    // fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -512 is ~511, meaning all nine keys were seen. With only item_limit present the mask is -2,
        // so the others take their defaults.
        return if (mask == -512) {
            // The cast cannot fail here, because mask -512 implies key 0 was read, and that branch
            // either stored a non-null Int or threw.
            GroceryWarningMetaResponse(
                    itemLimit = itemLimit as kotlin.Int,
                    overLimitWarningTitle = overLimitWarningTitle,
                    overLimitWarningDescription = overLimitWarningDescription,
                    description = description,
                    instructions = instructions,
                    headerImage = headerImage,
                    bannerImage = bannerImage,
                    seniorDisclaimer = seniorDisclaimer,
                    action = action
            )
        } else {
            // Looks up the constructor that takes the nine fields plus an Int mask and the marker
            // type. In Kotlin, each set bit of that mask makes the matching parameter take its
            // declared default. For example, a body with only item_limit and action gives -1 and
            // ~1 and ~256 = -258, so the seven middle fields use their defaults.
            val localConstructor: Constructor<GroceryWarningMetaResponse> = constructorRef ?:
                    GroceryWarningMetaResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                            String::class.java, String::class.java, String::class.java,
                            GroceryWarningInstructions::class.java, String::class.java, String::class.java,
                            SeniorDisclaimerResponse::class.java, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The trailing null fills the marker parameter.
            localConstructor.newInstance(
                    itemLimit,
                    overLimitWarningTitle,
                    overLimitWarningDescription,
                    description,
                    instructions,
                    headerImage,
                    bannerImage,
                    seniorDisclaimer,
                    action,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GroceryWarningMetaResponse?) {
        // Null input throws; callers that want null written must wrap the adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine key names go to the writer on every call, in options order, including those
        // whose value is null. Whether a null pair shows up in the output depends on the writer's
        // null setting.
        writer.beginObject()
        writer.name("item_limit")
        intAdapter.toJson(writer, value.itemLimit)
        writer.name("cart_title")
        nullableStringAdapter.toJson(writer, value.overLimitWarningTitle)
        writer.name("cart_description")
        nullableStringAdapter.toJson(writer, value.overLimitWarningDescription)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("list")
        nullableGroceryWarningInstructionsAdapter.toJson(writer, value.instructions)
        writer.name("header_image_url")
        nullableStringAdapter.toJson(writer, value.headerImage)
        writer.name("intro_banner_url")
        nullableStringAdapter.toJson(writer, value.bannerImage)
        writer.name("senior_disclaimer")
        nullableSeniorDisclaimerResponseAdapter.toJson(writer, value.seniorDisclaimer)
        writer.name("action")
        nullableStringAdapter.toJson(writer, value.action)
        writer.endObject()
    }
}
