/*
 * Reads and writes the processing fee range as a JSON object with integer min and max keys. Both
 * properties have constructor defaults. fromJson therefore records which keys appeared in a
 * two-bit mask and uses it to choose between the plain constructor and the default-applying one,
 * while toJson always writes both keys.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BootstrapMarket_BootstrapMarketFees_BoostrapMarketFeesProcessingJsonAdapter(moshi: Moshi) :
        JsonAdapter<BootstrapMarket.BootstrapMarketFees.BoostrapMarketFeesProcessing>() {
    /**
     * selectName returns 0 for min and 1 for max, matching mask bits 0 and 1 below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("min", "max")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "min")

    override fun toString(): String {
        // 86 is the exact length: a 21-character prefix, a 64-character type name and the closing
        // parenthesis.
        val result = StringBuilder(86)
        result.append("GeneratedJsonAdapter(").append("BootstrapMarket" +
                ".BootstrapMarketFees.BoostrapMarketFeesProcessing")
        result.append(')')
        return result.toString()
    }

    // Cached synthetic constructor that applies Kotlin default values for absent properties
    @Volatile
    private var constructorRef:
                        Constructor<BootstrapMarket.BootstrapMarketFees.BoostrapMarketFeesProcessing>? = null

    override fun fromJson(reader: JsonReader):
                        BootstrapMarket.BootstrapMarketFees.BoostrapMarketFeesProcessing? {
        reader.beginObject()
        var min: Int = 0
        var max: Int = 0
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values; a repeated min or max keeps the
            // last value read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is an error even though the property has a default; only a
                    // missing key makes the constructor use the default.
                    min = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("min",
                            "min", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    max = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("max",
                            "max", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()
        // If both keys are present, bits 0 and 1 are cleared and the mask is -4. An empty object
        // leaves the mask at -1, so both values take their defaults on the other branch.
        return if (mask0 == -4) {
            BootstrapMarket.BootstrapMarketFees.BoostrapMarketFeesProcessing(
                    min,
                    max)
        } else {
            // If only "min" is present, the mask is -2 and max takes its default through this
            // constructor. Its third int parameter receives the mask and its last parameter the
            // marker; it is looked up once and then reused from constructorRef.
            val localConstructor: Constructor<BootstrapMarket.BootstrapMarketFees.BoostrapMarketFeesProcessing> =
                    this.constructorRef ?:
                    BootstrapMarket.BootstrapMarketFees.BoostrapMarketFeesProcessing::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The 0 still held by an absent key's local does not reach the object, because its set
            // mask bit selects the default, and the trailing null fills the marker parameter.
            localConstructor.newInstance(
                    min,
                    max,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: BootstrapMarket.BootstrapMarketFees.BoostrapMarketFeesProcessing?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are always written, so this output read back always clears both bits and takes
        // the plain-constructor path.
        writer.name("min")
        intAdapter.toJson(writer, value_.min)
        writer.name("max")
        intAdapter.toJson(writer, value_.max)
        writer.endObject()
    }
}
