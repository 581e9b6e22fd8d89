/*
 * Converts the fee settings object to and from JSON with Moshi, mapping delivery_cents,
 * processing_percent and minimum_tip_cents onto three constructor parameters. Reading walks the
 * object once and keeps each recognised value in a local. A bit mask records which of the two
 * integer fees appeared. The object is then built either through the plain constructor or through
 * a cached constructor that applies defaults. The nested processing object is handled by its own
 * adapter from the same Moshi instance, and writing emits the three keys in a fixed order.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BootstrapMarket_BootstrapMarketFeesJsonAdapter(moshi: Moshi) :
        JsonAdapter<BootstrapMarket.BootstrapMarketFees>() {
    /**
     * The index order here is what selectName returns below: 0 for delivery, 1 for processing and
     * 2 for tip.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("delivery_cents",
            "processing_percent", "minimum_tip_cents")

    /**
     * One primitive int adapter serves both integer fees, on read and on write.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "deliveryFeeCents")

    private val boostrapMarketFeesProcessingAdapter:
            JsonAdapter<BootstrapMarket.BootstrapMarketFees.BoostrapMarketFeesProcessing> =
            moshi.adapter(BootstrapMarket.BootstrapMarketFees.BoostrapMarketFeesProcessing::class.java,
                    emptySet(), "boostrapMarketFeesProcessing")

    override fun toString(): String {
        // 57 is the exact length: 21 characters of prefix, 35 of the type name and the closing
        // parenthesis.
        val result = StringBuilder(57)
        result.append("GeneratedJsonAdapter(").append("BootstrapMarket.BootstrapMarketFees")
        result.append(')')
        return result.toString()
    }

    // Cached synthetic constructor that applies Kotlin default values for absent properties
    @Volatile
    private var constructorRef: Constructor<BootstrapMarket.BootstrapMarketFees>? = null

    override fun fromJson(reader: JsonReader): BootstrapMarket.BootstrapMarketFees? {
        reader.beginObject()
        var deliveryFeeCents: Int = 0
        var boostrapMarketFeesProcessing:
                BootstrapMarket.BootstrapMarketFees.BoostrapMarketFeesProcessing? =
                null
        var minimumSuggestedTipCents: Int = 0
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped together with its value; a repeated known
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for this non-null Int fails here instead of falling back to the
                    // default; only a missing key leads to the default.
                    deliveryFeeCents = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("deliveryFeeCents", "delivery_cents", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                // This property has no mask bit, so it is required. If the key is absent,
                // construction raises a missingProperty error; if it holds JSON null, an
                // unexpectedNull error is raised here.
                1 -> boostrapMarketFeesProcessing =
                        boostrapMarketFeesProcessingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("boostrapMarketFeesProcessing",
                                "processing_percent", reader)
                2 -> {
                    minimumSuggestedTipCents = intAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("minimumSuggestedTipCents", "minimum_tip_cents",
                            reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // When both fee keys are present, bits 0 and 2 are cleared: -1 with 1 and 4 removed gives
        // -6, so the plain constructor runs with every value taken from the JSON.
        return if (mask0 == -6) {
            BootstrapMarket.BootstrapMarketFees(
                    deliveryFeeCents,
                    boostrapMarketFeesProcessing ?: throw
                    Util.missingProperty("boostrapMarketFeesProcessing",
                            "processing_percent", reader),
                    minimumSuggestedTipCents)
        } else {
            // Reached when a fee key was absent. For example, if only delivery_cents is given, the
            // mask stays at -2, bit 2 is still set and the tip takes its declared default. The
            // lookup adds an int mask and a marker to the parameter list, and the result is kept
            // in constructorRef for later calls.
            val localConstructor: Constructor<BootstrapMarket.BootstrapMarketFees> =
                    this.constructorRef ?:
                    BootstrapMarket.BootstrapMarketFees::class.java.getDeclaredConstructor(
                            Int::class.javaPrimitiveType,
                            BootstrapMarket.BootstrapMarketFees.BoostrapMarketFeesProcessing::class.java
                            , Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // The trailing null fills the marker parameter. The 0 left in an absent fee's local
            // does not reach the object, because its set mask bit makes the constructor use the
            // default.
            localConstructor.newInstance(
                    deliveryFeeCents,
                    boostrapMarketFeesProcessing ?: throw
                    Util.missingProperty("boostrapMarketFeesProcessing",
                            "processing_percent", reader),
                    minimumSuggestedTipCents,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter,
                        value_: BootstrapMarket.BootstrapMarketFees?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys go out in the same order as options and none is left out, so reading this output
        // back always takes the plain-constructor path.
        writer.beginObject()
        writer.name("delivery_cents")
        intAdapter.toJson(writer, value_.deliveryFeeCents)
        writer.name("processing_percent")
        boostrapMarketFeesProcessingAdapter.toJson(writer, value_.boostrapMarketFeesProcessing)
        writer.name("minimum_tip_cents")
        intAdapter.toJson(writer, value_.minimumSuggestedTipCents)
        writer.endObject()
    }
}
