/*
 * Converts punch card JSON objects to and from PunchCardDTO through Moshi, reading snake_case keys
 * and passing each value to an adapter supplied by the Moshi instance. fromJson records in a bit
 * mask which of the two optional keys, mov and end_date, appeared. When both appeared it calls the
 * primary constructor; otherwise it looks up the default-arguments constructor once by reflection,
 * caches it in constructorRef, and absent optionals take their declared defaults. toJson writes
 * all nine keys in a fixed order.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl.status

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [PunchCardDTO].
 */
class PunchCardDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PunchCardDTO>() {
    /**
     * Key order sets the index that selectName returns, so these positions must stay aligned with
     * the branches in fromJson; inserting a key in the middle shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "campaign_id",
        "current_punches",
        "required_punches",
        "reward_type",
        "reward_amount",
        "mov",
        "card_type",
        "end_date",
        "display"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "campaignId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "rewardType")
    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so this adapter accepts and
     * returns null for mov instead of failing on it.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "mov")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "endDate")
    private val punchCardDisplayDTOAdapter: JsonAdapter<PunchCardDisplayDTO> = moshi.adapter(PunchCardDisplayDTO::class.java, emptySet(), "display")

    /**
     * Filled lazily by the first decode that needs defaults. The volatile write makes the cached
     * constructor visible to other threads; two threads racing may each look it up, and the last
     * store is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PunchCardDTO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"PunchCardDTO"})"

    override fun fromJson(reader: JsonReader): PunchCardDTO? {
        reader.beginObject()
        // All bits start set. Bit 5 (mov) and bit 7 (endDate) are cleared when their keys are
        // read, matching those parameters' positions in the constructor; a bit still set later
        // means that parameter uses its default.
        var mask = -1
        
        var campaignId: Int? = null
        var currentPunches: Int? = null
        var requiredPunches: Int? = null
        var rewardType: String? = null
        var rewardAmount: Int? = null
        var mov: Int? = null
        var cardType: String? = null
        var endDate: String? = null
        var display: PunchCardDisplayDTO? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key present with a JSON null fails here with unexpectedNull, while a
                // key absent altogether fails later with missingProperty; a repeated key
                // overwrites the earlier value.
                0 -> campaignId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "campaign_id", reader)
                1 -> currentPunches = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentPunches", "current_punches", reader)
                2 -> requiredPunches = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("requiredPunches", "required_punches", reader)
                3 -> rewardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardType", "reward_type", reader)
                4 -> rewardAmount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rewardAmount", "reward_amount", reader)
                5 -> {
                    // An explicit JSON null still clears the bit, so null overrides any default
                    // for mov, whereas an absent key keeps the default.
                    mov = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt() // inv() 0x00000020
                }
                6 -> cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType", "card_type", reader)
                7 -> {
                    endDate = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFF7F.toInt() // inv() 0x00000080
                }
                8 -> display = punchCardDisplayDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display", "display", reader)
                -1 -> {
                    // Names not in options return -1; the name and its whole value, including
                    // nested objects, are skipped, so unknown keys are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // If both defaulted properties were read, construct it directly
        // mask == -161 means both mov and endDate were present (mask = -1 - 0x20 - 0x80 = -161)
        if (mask == -161) {
            // Required fields are still null-checked here because an absent key leaves its local
            // null.
            return PunchCardDTO(
                campaignId = campaignId ?: throw Util.missingProperty("campaignId", "campaign_id", reader),
                currentPunches = currentPunches ?: throw Util.missingProperty("currentPunches", "current_punches", reader),
                requiredPunches = requiredPunches ?: throw Util.missingProperty("requiredPunches", "required_punches", reader),
                rewardType = rewardType ?: throw Util.missingProperty("rewardType", "reward_type", reader),
                rewardAmount = rewardAmount ?: throw Util.missingProperty("rewardAmount", "reward_amount", reader),
                mov = mov,
                cardType = cardType ?: throw Util.missingProperty("cardType", "card_type", reader),
                endDate = endDate,
                display = display ?: throw Util.missingProperty("display", "display", reader)
            )
        }

        // Otherwise use the synthetic defaults constructor so absent properties take their default values
        var constructor = constructorRef
        // Example: JSON with mov but no end_date leaves mask = -1 and not 0x20 = -33, so bit 7
        // stays set and this path runs, giving endDate its declared default.
        if (constructor == null) {
            // The parameter list mirrors the nine properties, followed by the Int mask and the
            // marker type; the primitive or boxed choice of each must match the constructor
            // signature, or the lookup throws NoSuchMethodException.
            constructor = PunchCardDTO::class.java.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                String::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaObjectType,
                String::class.java,
                String::class.java,
                PunchCardDisplayDTO::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = constructor
        }

        // Required properties have no defaults, so each must still be present before the
        // reflective call; these checks raise the same missingProperty errors as the direct path.
        if (campaignId == null) throw Util.missingProperty("campaignId", "campaign_id", reader)
        if (currentPunches == null) throw Util.missingProperty("currentPunches", "current_punches", reader)
        if (requiredPunches == null) throw Util.missingProperty("requiredPunches", "required_punches", reader)
        if (rewardType == null) throw Util.missingProperty("rewardType", "reward_type", reader)
        if (rewardAmount == null) throw Util.missingProperty("rewardAmount", "reward_amount", reader)
        if (cardType == null) throw Util.missingProperty("cardType", "card_type", reader)
        if (display == null) throw Util.missingProperty("display", "display", reader)

        // The last two arguments are the bit mask and a null marker; reflection unboxes the Int
        // locals for the primitive parameters.
        return constructor.newInstance(
            campaignId,
            currentPunches,
            requiredPunches,
            rewardType,
            rewardAmount,
            mov,
            cardType,
            endDate,
            display,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: PunchCardDTO?) {
        // Writing null is rejected; a caller that wants nullable output must wrap this adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options. mov and end_date are written even when
        // null, and the writer's null handling decides whether they appear.
        writer.beginObject()
        writer.name("campaign_id")
        intAdapter.toJson(writer, value.campaignId)
        writer.name("current_punches")
        intAdapter.toJson(writer, value.currentPunches)
        writer.name("required_punches")
        intAdapter.toJson(writer, value.requiredPunches)
        writer.name("reward_type")
        stringAdapter.toJson(writer, value.rewardType)
        writer.name("reward_amount")
        intAdapter.toJson(writer, value.rewardAmount)
        writer.name("mov")
        nullableIntAdapter.toJson(writer, value.mov)
        writer.name("card_type")
        stringAdapter.toJson(writer, value.cardType)
        writer.name("end_date")
        nullableStringAdapter.toJson(writer, value.endDate)
        writer.name("display")
        punchCardDisplayDTOAdapter.toJson(writer, value.display)
        writer.endObject()
    }
}
