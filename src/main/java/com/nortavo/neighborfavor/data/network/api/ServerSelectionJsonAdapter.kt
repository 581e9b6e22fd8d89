/*
 * Reads and writes ServerSelection as a JSON object with Moshi. fromJson collects each recognised
 * name into a local variable, skips unknown names, and builds the object only after the closing
 * brace, so a required field that is absent fails there while one present as null fails at once.
 * toJson writes all ten names in a fixed order through the same per-type adapters, which are
 * created once in the constructor.
 */
package com.nortavo.neighborfavor.data.network.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServerSelectionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServerSelection>() {

    /**
     * The index of each name here is what selectName returns, so the branches in fromJson must
     * follow this exact order; adding a field means adding it here and a matching branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "scheme", "host", "port", "switchboardClientId", "inAppHelpUrl",
        "pusherKey", "pusherHost", "pusherPort", "pusherUseTLS")

    override fun toString(): String = "GeneratedJsonAdapter(ServerSelection)"
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")
    /**
     * Int::class.javaObjectType asks Moshi for the boxed Integer adapter, which can yield null;
     * the same adapter serves both port and pusherPort.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "port")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "pusherKey")
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "pusherUseTLS")

    override fun fromJson(reader: JsonReader): ServerSelection {
        var name: String? = null
        var scheme: String? = null
        var host: String? = null
        var port: Int? = null
        var switchboardClientId: String? = null
        var inAppHelpUrl: String? = null
        var pusherKey: String? = null
        var pusherHost: String? = null
        var pusherPort: Int? = null
        var pusherUseTLS: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a name appears twice, the later value overwrites the earlier one. A null for
            // name, scheme, host, switchboardClientId or inAppHelpUrl throws JsonDataException
            // right away.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> scheme = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheme",
                        "scheme", reader)
                2 -> host = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("host",
                        "host", reader)
                // A port key holding null and no port key at all give the same result, a null
                // port.
                3 -> port = nullableIntAdapter.fromJson(reader)
                4 -> switchboardClientId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("switchboardClientId", "switchboardClientId",
                                reader)
                5 -> inAppHelpUrl = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("inAppHelpUrl", "inAppHelpUrl", reader)
                6 -> pusherKey = nullableStringAdapter.fromJson(reader)
                7 -> pusherHost = nullableStringAdapter.fromJson(reader)
                8 -> pusherPort = nullableIntAdapter.fromJson(reader)
                9 -> pusherUseTLS = nullableBooleanAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue must follow skipName so the reader moves past the value and the
                    // next hasNext sees the following name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields still null here were never in the object, and missingProperty reports
        // them; for example, an object with only name and scheme fails on host first.
        return ServerSelection(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                scheme = scheme ?: throw Util.missingProperty("scheme", "scheme", reader),
                host = host ?: throw Util.missingProperty("host", "host", reader),
                port = port,
                switchboardClientId = switchboardClientId ?:
                        throw Util.missingProperty("switchboardClientId", "switchboardClientId",
                                reader),
                inAppHelpUrl = inAppHelpUrl ?: throw Util.missingProperty("inAppHelpUrl",
                        "inAppHelpUrl", reader),
                pusherKey = pusherKey,
                pusherHost = pusherHost,
                pusherPort = pusherPort,
                pusherUseTLS = pusherUseTLS
        )
    }

    override fun toJson(writer: JsonWriter, value_: ServerSelection?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null optional fields are passed to their adapters as null; whether their names appear in
        // the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("scheme")
        stringAdapter.toJson(writer, value_.scheme)
        writer.name("host")
        stringAdapter.toJson(writer, value_.host)
        writer.name("port")
        nullableIntAdapter.toJson(writer, value_.port)
        writer.name("switchboardClientId")
        stringAdapter.toJson(writer, value_.switchboardClientId)
        writer.name("inAppHelpUrl")
        stringAdapter.toJson(writer, value_.inAppHelpUrl)
        writer.name("pusherKey")
        nullableStringAdapter.toJson(writer, value_.pusherKey)
        writer.name("pusherHost")
        nullableStringAdapter.toJson(writer, value_.pusherHost)
        writer.name("pusherPort")
        nullableIntAdapter.toJson(writer, value_.pusherPort)
        writer.name("pusherUseTLS")
        nullableBooleanAdapter.toJson(writer, value_.pusherUseTLS)
        writer.endObject()
    }
}
