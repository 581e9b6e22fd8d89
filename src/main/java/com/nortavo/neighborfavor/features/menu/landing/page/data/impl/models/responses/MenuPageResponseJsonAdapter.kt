/*
 * Reads and writes MenuPageResponse, decoding the nested headers through a MenuPageHeadersResponse
 * adapter and promotions through a parameterized List adapter. fromJson fills local variables for
 * id, headers and promotions and records in mask0 whether promotions appeared. It then either
 * calls the constructor directly or uses a cached reflective constructor so that the declared
 * default applies. toJson writes id, headers and promotions in that order.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.data.impl.models.responses

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class MenuPageResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MenuPageResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "headers", "promotions")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    /**
     * This adapter is obtained from the Moshi instance, so any failure inside the headers object
     * comes from whichever adapter Moshi resolves for MenuPageHeadersResponse.
     */
    private val menuPageHeadersResponseAdapter: JsonAdapter<MenuPageHeadersResponse> =
        moshi.adapter(MenuPageHeadersResponse::class.java, emptySet(), "headers")

    /**
     * The element type is fixed to PromotionSectionResponse, and each list item is decoded by the
     * adapter Moshi resolves for that class.
     */
    private val promotionsAdapter: JsonAdapter<List<PromotionSectionResponse>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        PromotionSectionResponse::class.java), emptySet(), "promotions")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("MenuPageResponse")
        append(')') }

    override fun fromJson(reader: JsonReader): MenuPageResponse {
        var localId: String? = null
        var localHeaders: MenuPageHeadersResponse? = null
        var localPromotions: List<PromotionSectionResponse>? = null
        // Each bit cleared marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localId = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id",
                        "id", reader)
                }
                1 -> {
                    // Unlike promotions, a JSON null for headers is refused here.
                    localHeaders = menuPageHeadersResponseAdapter.fromJson(reader) ?: throw
                            unexpectedNull("headers", "headers", reader)
                }
                2 -> {
                    // A null list is accepted and stored as it is. Bit 2, the position of the
                    // third parameter, is then cleared to record that the key was present.
                    localPromotions = promotionsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: any promotions key gives -1 and not 4 = 0xfffffffb, so the direct call runs.
        // Without that key, mask0 stays -1 and the reflective branch runs. Both paths leave
        // promotions null when it is absent or null, because its declared default is null.
        return if (mask0 == 0xfffffffb.toInt()) {
            MenuPageResponse(
                id = localId ?: throw missingProperty("id", "id", reader),
                headers = localHeaders ?: throw missingProperty("headers", "headers",
                    reader),
                promotions = localPromotions,
            )
        } else {
            // The marker constructor takes the three properties, then the mask, then a trailing
            // marker slot that is passed as null. It is looked up once and then cached.
            val localConstructor: Constructor<MenuPageResponse> = this.constructorRef ?:
                    MenuPageResponse::class.java.getDeclaredConstructor(String::class.java,
                     MenuPageHeadersResponse::class.java,
                     List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                localId ?: throw missingProperty("id", "id", reader),
                localHeaders ?: throw missingProperty("headers", "headers", reader),
                localPromotions,
                mask0,
                null,
            )
        }
    }

    /**
     * The field is volatile so the cached constructor is visible across threads. Concurrent first
     * calls may each perform the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MenuPageResponse>? = null

    override fun toJson(writer: JsonWriter, value_: MenuPageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("headers")
        menuPageHeadersResponseAdapter.toJson(writer, value_.headers)
        writer.name("promotions")
        promotionsAdapter.toJson(writer, value_.promotions)
        writer.endObject()
    }
}
