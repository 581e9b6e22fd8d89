/*
 * Converts ContactAlert objects to and from JSON objects with fixed snake_case keys, using Moshi
 * adapters for strings, the Boolean and the AlertAction list that it obtains once when
 * constructed. fromJson reads keys in any order into locals and records in a bit mask which fields
 * with defaults were present. It then builds the object either through the plain constructor or
 * through the Kotlin defaults constructor, which it finds by reflection and caches in
 * constructorRef. toJson writes all fifteen keys in a fixed order and requires a non-null value.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ContactAlertJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactAlert>() {
    /**
     * The position of each name in this list is the index that selectName returns and that the
     * when in fromJson matches on, so adding, removing or reordering names must be mirrored there;
     * keys not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "market_id",
            "sub_zone_id", "title", "subtitle", "description", "image_url", "icon_url",
            "can_cancel", "runners", "date_start", "date_end", "created_at", "updated_at",
            "actions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.java,
            emptySet(), "canCancel")

    /**
     * Built from List<AlertAction> as a parameterized type, so Moshi decodes each element with the
     * adapter it supplies for AlertAction.
     */
    private val nullableListOfNullableAlertActionAdapter:
            JsonAdapter<List<AlertAction?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, AlertAction::class.java), emptySet(),
            "actions")

    @Volatile
    private var constructorRef: Constructor<ContactAlert>? = null

    /**
     * The capacity 34 is the exact length of GeneratedJsonAdapter(ContactAlert).
     */
    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ContactAlert").append(')') }

    public override fun fromJson(reader: JsonReader): ContactAlert {
        var id: String? = null
        var marketId: String? = null
        var subZoneId: String? = null
        var title: String? = null
        var subtitle: String? = null
        var description: String? = null
        var image_url: String? = null
        var icon_url: String? = null
        var canCancel: Boolean? = null
        var runners: String? = null
        var dateStart: String? = null
        var dateEnd: String? = null
        var createdAt: String? = null
        var updatedAt: String? = null
        var actions: List<AlertAction?>? = null
        // Starts with all 32 bits set, and each field with a default clears its own bit (bit n for
        // parameter n) when its key is found; id (bit 0) and runners (bit 9) never clear theirs. A
        // repeated key overwrites the local and clears the same bit again.
        var mask1 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null still sets the local to null, and in the
                // other branches still clears the bit, so an explicit null replaces the
                // constructor default.
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> {
                    marketId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000002.inv()
                }
                2 -> {
                    subZoneId = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000004.inv()
                }
                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000008.inv()
                }
                4 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000010.inv()
                }
                5 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000020.inv()
                }
                6 -> {
                    image_url = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000040.inv()
                }
                7 -> {
                    icon_url = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000080.inv()
                }
                8 -> {
                    canCancel = nullableBooleanAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000100.inv()
                }
                9 -> runners = nullableStringAdapter.fromJson(reader)
                10 -> {
                    dateStart = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000400.inv()
                }
                11 -> {
                    dateEnd = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00000800.inv()
                }
                12 -> {
                    createdAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00001000.inv()
                }
                13 -> {
                    updatedAt = nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00002000.inv()
                }
                14 -> {
                    actions = nullableListOfNullableAlertActionAdapter.fromJson(reader)
                    mask1 = mask1 and 0x00004000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue moves past the whole value of the skipped name, however deeply
                    // nested, so the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffff8201 has only bits 0, 9 and 15 to 31 set, so equality means all thirteen defaulted
        // keys (bits 1 to 8 and 10 to 14) were present. For example, JSON with only id and title
        // leaves the mask at 0xfffffff7 and takes the reflective path.
        if (mask1 == 0xffff8201.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ContactAlert(
                id = id,
                marketId = marketId,
                subZoneId = subZoneId,
                title = title,
                subtitle = subtitle,
                description = description,
                imageUrl = image_url,
                iconUrl = icon_url,
                canCancel = canCancel,
                runners = runners,
                dateStart = dateStart,
                dateEnd = dateEnd,
                createdAt = createdAt,
                updatedAt = updatedAt,
                actions = actions
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ContactAlert> = this.constructorRef ?:
                ContactAlert::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, java.lang.Boolean::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, List::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The defaults constructor takes the fifteen values, then the mask, where each bit
            // still set makes it use that parameter's default instead of the null passed, and then
            // a null marker argument.
            return localConstructor.newInstance(
                id,
                marketId,
                subZoneId,
                title,
                subtitle,
                description,
                image_url,
                icon_url,
                canCancel,
                runners,
                dateStart,
                dateEnd,
                createdAt,
                updatedAt,
                actions,
                mask1,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value: ContactAlert?) {
        if (value == null) {
            // A null value throws instead of producing JSON null; wrapping the adapter with
            // nullSafe() handles nulls.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written even when its property is null; whether such a null pair reaches
        // the output depends on the writer's serializeNulls setting.
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("market_id")
        nullableStringAdapter.toJson(writer, value.marketId)
        writer.name("sub_zone_id")
        nullableStringAdapter.toJson(writer, value.subZoneId)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("image_url")
        nullableStringAdapter.toJson(writer, value.imageUrl)
        writer.name("icon_url")
        nullableStringAdapter.toJson(writer, value.iconUrl)
        writer.name("can_cancel")
        nullableBooleanAdapter.toJson(writer, value.canCancel)
        writer.name("runners")
        nullableStringAdapter.toJson(writer, value.runners)
        writer.name("date_start")
        nullableStringAdapter.toJson(writer, value.dateStart)
        writer.name("date_end")
        nullableStringAdapter.toJson(writer, value.dateEnd)
        writer.name("created_at")
        nullableStringAdapter.toJson(writer, value.createdAt)
        writer.name("updated_at")
        nullableStringAdapter.toJson(writer, value.updatedAt)
        writer.name("actions")
        nullableListOfNullableAlertActionAdapter.toJson(writer, value.actions)
        writer.endObject()
    }
}
