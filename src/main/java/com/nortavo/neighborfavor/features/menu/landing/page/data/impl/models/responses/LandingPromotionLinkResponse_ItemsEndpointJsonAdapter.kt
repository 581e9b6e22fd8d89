/*
 * Converts a JSON object with a required "path" string and an optional "query_params" map of
 * string lists into LandingPromotionLinkResponse.ItemsEndpoint, and converts it back. fromJson
 * stores each field in a local variable and uses mask0 to record whether query_params was seen. It
 * then calls either the plain constructor or a reflective, default-aware constructor that is
 * cached in constructorRef. toJson writes both keys in a fixed order, using the same two delegate
 * adapters that reading uses.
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

class LandingPromotionLinkResponse_ItemsEndpointJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LandingPromotionLinkResponse.ItemsEndpoint>() {
    /**
     * Option indexes 0 and 1 are the branch numbers in the `when` inside fromJson, so reordering
     * these names changes which local variable each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("path", "query_params")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "path")

    private val nullableMapOfStringListOfStringAdapter: JsonAdapter<Map<String,
        List<String>>?> = moshi.adapter(Types.newParameterizedType(Map::class.java,
        String::class.java, Types.newParameterizedType(List::class.java, String::class.java)),
        emptySet(), "queryParams")

    override fun toString(): String = buildString(64) {
        append("GeneratedJsonAdapter(").append("LandingPromotionLinkResponse.ItemsEndpoint")
        append(')') }

    override fun fromJson(reader: JsonReader):
            LandingPromotionLinkResponse.ItemsEndpoint {
        var localPath: String? = null
        var localQueryParams: Map<String, List<String>>? = null
        // Each bit cleared marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    localPath = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("path", "path", reader)
                }
                1 -> {
                    localQueryParams = nullableMapOfStringListOfStringAdapter.fromJson(reader)
                    // Only bit 1, the queryParams position, is ever cleared, because bit 0 (path)
                    // is never touched.
                    mask0 = mask0 and 0x2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"path":"/a","query_params":null} gives -1 and not 2 = 0xfffffffd, so the
        // constructor receives null directly. {"path":"/a"} leaves mask0 at -1 and takes the else
        // branch.
        return if (mask0 == 0xfffffffd.toInt()) {
            LandingPromotionLinkResponse.ItemsEndpoint(
                path = localPath ?: throw missingProperty("path", "path", reader),
                queryParams = localQueryParams,
            )
        } else {
            // When query_params is absent, the marker constructor receives the mask, so the
            // class's own default for queryParams applies instead of null. The constructor lookup
            // runs once and is then reused.
            val localConstructor: Constructor<LandingPromotionLinkResponse.ItemsEndpoint> =
                this.constructorRef ?:
                        LandingPromotionLinkResponse.ItemsEndpoint::class.java.getDeclaredConstructor(String::class.java, Map::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                localPath ?: throw missingProperty("path", "path", reader),
                localQueryParams,
                mask0,
                null
            )
        }
    }

    /**
     * The field is volatile so that a constructor found on one thread is seen by other threads. A
     * race between threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LandingPromotionLinkResponse.ItemsEndpoint>? = null

    override fun toJson(writer: JsonWriter, value_: LandingPromotionLinkResponse.ItemsEndpoint?)
    {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("query_params")
        nullableMapOfStringListOfStringAdapter.toJson(writer, value_.queryParams)
        writer.endObject()
    }
}
