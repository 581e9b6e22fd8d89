/*
 * Maps JSON objects to and from SuggestionResponse with Moshi. fromJson keeps each value in a
 * nullable local and selects keys by their index in options. Unknown keys are skipped. Five keys
 * are required: an explicit null raises unexpectedNull at once, and an absent key raises
 * missingProperty after the object ends. The two display_string keys are optional and clear bits 3
 * and 4 of mask0. That mask decides between the plain constructor and the reflective
 * default-arguments constructor, which is cached in constructorRef after first use. toJson writes
 * all seven keys in the order listed in options.
 */
package com.nortavo.neighborfavor.data.favor.api.models.warning

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class SuggestionResponseJsonAdapter(moshi: Moshi):
        JsonAdapter<SuggestionResponse>() {
    /**
     * The position of each name is the index selectName returns, and the optional entries at
     * positions 3 and 4 match constructor parameters 3 and 4, which is why their mask bits are
     * 0x0008 and 0x0010.
     */
    private val options: JsonReader.Options =
     JsonReader.Options.of("id", "name", "display_title", "display_string_1",
            "display_string_2", "display_image_url", "display_icon_url")
    /**
     * This single non-null adapter reads all five required strings; the last argument only labels
     * the adapter in error messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "displayString1")
    
    @Volatile
    private var constructorRef: Constructor<SuggestionResponse>? = null
    override fun toString(): String = "GeneratedJsonAdapter(SuggestionResponse)"
    
    override fun fromJson(reader: JsonReader): SuggestionResponse {
        // Only bits 3 and 4 ever change, because required keys throw when absent instead of
        // falling back to a default.
        var mask0 = -1
        var id: String? = null
        var name: String? = null
        var displayTitle: String? = null
        var displayString1: String? = null
        var displayString2: String? = null
        var displayImageUrl: String? = null
        var displayIconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (
                    reader.selectName(
                    options
            )
            ) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required keys do not touch mask0; a present null fails here, and absence is
                // caught when the object is built.
                0 -> id =
                        stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name =
                        stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> displayTitle =
                        stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("displayTitle", "display_title", reader)
                3 -> {
                    displayString1 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0008.inv()
                }
                4 -> {
                    displayString2 = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x0010.inv()
                }
                5 -> displayImageUrl =
                        stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("displayImageUrl",
                                        "display_image_url",
                                        reader)
                6 -> displayIconUrl =
                        stringAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("displayIconUrl",
                                        "display_icon_url",
                                        reader)
            }
        }
        reader.endObject()

        // -25 is -1 with bits 3 and 4 cleared, so this branch runs only when both display_string
        // keys were present, even if their values were null.
        return if (mask0 == -25) {
            SuggestionResponse(id =
                    id
                            ?: throw Util.missingProperty("id", "id", reader),
                    name =
                            name
                                    ?: throw Util.missingProperty("name", "name", reader),
                    displayTitle =
                            displayTitle
                                    ?: throw Util.missingProperty("displayTitle",
                                            "display_title",
                                            reader),
                    displayString1 = displayString1,
                    displayString2 = displayString2,
                    displayImageUrl =
                            displayImageUrl
                                    ?: throw Util.missingProperty("displayImageUrl",
                                            "display_image_url",
                                            reader),
                    displayIconUrl =
                            displayIconUrl
                                    ?: throw Util.missingProperty("displayIconUrl",
                                            "display_icon_url",
                                            reader))
        } else {
            // Reached when an optional key is absent; for example, without display_string_2 mask0
            // is -1 and ~8 = -9, bit 4 stays set, and the constructor gives displayString2 its
            // default null.
            @Suppress("UNCHECKED_CAST") val localConstructor = this.constructorRef ?: SuggestionResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Invoke the constructor
            localConstructor.newInstance(
                // Arguments
                id ?: throw Util.missingProperty("id", "id", reader),
                name ?: throw Util.missingProperty("name", "name", reader),
                displayTitle ?: throw Util.missingProperty("displayTitle",
                        "display_title",
                        reader),
                displayString1, displayString2, displayImageUrl ?: throw Util.missingProperty("displayImageUrl",
                        "display_image_url", reader),
                displayIconUrl ?: throw Util.missingProperty("displayIconUrl",
                        "display_icon_url", reader),
                // Defaults mask and constructor marker
                mask0,
                null)
        }
    }
    
    /**
     * Writes explicit JSON nulls for the optional strings rather than omitting the keys.
     */
    override fun toJson(writer: JsonWriter, value_: SuggestionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("display_title")
        stringAdapter.toJson(writer, value_.displayTitle)
        writer.name("display_string_1")
        nullableStringAdapter.toJson(writer, value_.displayString1)
        writer.name("display_string_2")
        nullableStringAdapter.toJson(writer, value_.displayString2)
        writer.name("display_image_url")
        stringAdapter.toJson(writer, value_.displayImageUrl)
        writer.name("display_icon_url")
        stringAdapter.toJson(writer, value_.displayIconUrl)
        writer.endObject()
    }
}
