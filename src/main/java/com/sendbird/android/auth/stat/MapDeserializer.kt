/*
 * Gson adapter that turns a JSON tree into plain Kotlin maps, lists and primitives, and passes
 * maps back to the context for serialization. `deserialize` hands the whole tree to the recursive
 * `parseJsonElement` and casts the result to a map. The top-level element must therefore be a JSON
 * object or JSON null, since an array becomes a `List` and a primitive a scalar, and neither
 * passes the cast.
 */
package com.sendbird.android.auth.stat

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

internal class MapDeserializer : JsonDeserializer<Map<String, Any>>, JsonSerializer<Map<String, Any>> {
    override fun deserialize(json: JsonElement, typeOfT: java.lang.reflect.Type, context: JsonDeserializationContext): Map<String, Any> {
        @Suppress("UNCHECKED_CAST")
        return parseJsonElement(json) as Map<String, Any>
    }


    override fun serialize(src: Map<String, Any>, typeOfSrc: java.lang.reflect.Type, context: JsonSerializationContext): JsonElement {
        return context.serialize(src)
    }


    private fun parseJsonElement(element: JsonElement): Any {
        return when {
            element.isJsonObject -> {
                // `associate` builds a `LinkedHashMap`, so keys keep their JSON order.
                element.asJsonObject.entrySet().associate { it.key to parseJsonElement(it.value) }
            }

            element.isJsonArray -> {
                element.asJsonArray.map { parseJsonElement(it) }
            }

            element.isJsonPrimitive -> {
                element.asJsonPrimitive.run {
                    // Strings and any other primitive kind fall through to `asString`.
                    when {
                        isBoolean -> asBoolean
                        isNumber -> {
                            // Whole numbers become Long, everything else Double.
                            asNumber.let {
                                // Example: 3.0 gives 3 and back 3.0, which matches, so it becomes
                                // Long 3. 2.5 gives 2 and back 2.0, which does not match, so it
                                // stays Double 2.5. 1e20 saturates to `Long.MAX_VALUE`, whose
                                // double is about 9.22e18 rather than 1e20, so it stays Double.
                                if (it.toLong().toDouble() == it.toDouble()) {
                                    it.toLong()
                                } else {
                                    it.toDouble()
                                }
                            }
                        }

                        else -> asString
                    }
                }
            }

            // JSON null becomes an empty map rather than null, because the function returns
            // non-null `Any`.
            element.isJsonNull -> emptyMap<String, Any>()
            else -> emptyMap<String, Any>()
        }
    }
}
