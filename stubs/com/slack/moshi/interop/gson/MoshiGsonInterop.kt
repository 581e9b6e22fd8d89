// Stand-in for Slack's Moshi-Gson interop library (com.slack.moshi:gson-interop), which the registry
// doesn't serve. Written for this project: it builds a Moshi and a Gson that hand each type to the
// side that owns it, over the served Moshi and Gson. Only the members the app calls.
package com.slack.moshi.interop.gson

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.JsonAdapter as GsonJsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader as GsonReader
import com.google.gson.stream.JsonToken as GsonToken
import com.google.gson.stream.JsonWriter as GsonWriter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.NullSafeJsonAdapter
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

/** The side that serializes a type no rule gives to either one. */
enum class Serializer { MOSHI, GSON }

/** Starts an interop between this Moshi and [gson]. */
fun Moshi.interopBuilder(gson: Gson): MoshiGsonInteropBuilder = MoshiGsonInteropBuilder(this, gson)

class MoshiGsonInteropBuilder internal constructor(
  private val seedMoshi: Moshi,
  private val seedGson: Gson,
) {
  private var defaultSerializer = Serializer.MOSHI
  private val gsonTypes = LinkedHashSet<Class<*>>()

  fun defaultSerializer(serializer: Serializer): MoshiGsonInteropBuilder = apply { defaultSerializer = serializer }

  /** [type] is always serialized by Gson, also when Moshi is asked for it. */
  fun addGsonType(type: Class<*>): MoshiGsonInteropBuilder = apply { gsonTypes += type }

  fun build(): MoshiGsonInterop =
    MoshiGsonInterop(seedMoshi, seedGson, OwnerRules(seedMoshi, defaultSerializer, gsonTypes.toSet()))
}

/**
 * [moshi] and [gson] are the seed instances plus one factory each: Moshi hands Gson's types to
 * [gson], and Gson hands Moshi's types to [moshi]. Both ask the same rules, so no type bounces.
 */
class MoshiGsonInterop internal constructor(seedMoshi: Moshi, seedGson: Gson, rules: OwnerRules) {
  lateinit var moshi: Moshi
    private set
  lateinit var gson: Gson
    private set

  init {
    moshi = seedMoshi.newBuilder().add(GsonDelegatingFactory(rules) { gson }).build()
    gson = seedGson.newBuilder().registerTypeAdapterFactory(MoshiDelegatingFactory(rules) { moshi }).create()
  }
}

internal enum class Owner { MOSHI, GSON, EITHER }

/**
 * Decides which side owns a class. Platform types, arrays and primitives belong to either side
 * (each one handles them itself and routes their elements). Then, in order: types added with
 * addGsonType; Moshi's @JsonClass; Gson's @JsonAdapter; @Json vs @SerializedName on fields or
 * constructor parameters; a type the seed Moshi has its own (non built-in) adapter for; else the
 * default serializer.
 */
internal class OwnerRules(
  private val seedMoshi: Moshi,
  private val defaultSerializer: Serializer,
  private val gsonTypes: Set<Class<*>>,
) {
  private val owners = ConcurrentHashMap<Class<*>, Owner>()

  fun ownerOf(type: Type): Owner = owners.getOrPut(Types.getRawType(type)) { decide(Types.getRawType(type)) }

  private fun decide(raw: Class<*>): Owner {
    if (raw in gsonTypes) return Owner.GSON
    if (raw.isPrimitive || raw.isArray || raw == Any::class.java || isPlatformType(raw.name)) return Owner.EITHER
    if (raw.isAnnotationPresent(JsonClass::class.java)) return Owner.MOSHI
    if (raw.isAnnotationPresent(GsonJsonAdapter::class.java)) return Owner.GSON
    annotationOwner(raw)?.let { return it }
    if (hasOwnMoshiAdapter(raw)) return Owner.MOSHI
    return if (defaultSerializer == Serializer.GSON) Owner.GSON else Owner.MOSHI
  }

  private fun isPlatformType(name: String): Boolean =
    name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("kotlin.") ||
      name.startsWith("android.") || name.startsWith("androidx.")

  private fun annotationOwner(raw: Class<*>): Owner? {
    val annotations = runCatching {
      raw.declaredFields.flatMap { it.annotations.toList() } +
        raw.declaredConstructors.flatMap { c -> c.parameterAnnotations.flatMap { it.toList() } }
    }.getOrDefault(emptyList())
    return when {
      annotations.any { it is Json } -> Owner.MOSHI
      annotations.any { it is SerializedName } -> Owner.GSON
      else -> null
    }
  }

  /** True when the seed Moshi answers with an adapter that is not one of Moshi's own built-ins. */
  private fun hasOwnMoshiAdapter(raw: Class<*>): Boolean {
    var adapter: JsonAdapter<*> = runCatching { seedMoshi.adapter<Any>(raw) }.getOrNull() ?: return false
    while (adapter is NullSafeJsonAdapter<*>) adapter = adapter.delegate()
    return !adapter.javaClass.name.startsWith("com.squareup.moshi.")
  }
}

/** Sits in the interop Moshi: Gson-owned types are written and read by Gson. */
private class GsonDelegatingFactory(
  private val rules: OwnerRules,
  private val gson: () -> Gson,
) : JsonAdapter.Factory {
  override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
    if (annotations.isNotEmpty() || rules.ownerOf(type) != Owner.GSON) return null
    return GsonBackedJsonAdapter(type, gson).nullSafe()
  }
}

private class GsonBackedJsonAdapter(private val type: Type, private val gson: () -> Gson) : JsonAdapter<Any>() {
  override fun fromJson(reader: JsonReader): Any? =
    reader.nextSource().use { gson().fromJson(it.readUtf8(), type) }

  override fun toJson(writer: JsonWriter, value: Any?) {
    val json = gson().toJson(value, type)
    writer.valueSink().use { it.writeUtf8(json) }
  }

  override fun toString() = "GsonBackedJsonAdapter($type)"
}

/** Sits in the interop Gson: Moshi-owned types are written and read by Moshi. */
private class MoshiDelegatingFactory(
  private val rules: OwnerRules,
  private val moshi: () -> Moshi,
) : TypeAdapterFactory {
  override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
    if (rules.ownerOf(type.type) != Owner.MOSHI) return null
    @Suppress("UNCHECKED_CAST")
    return MoshiBackedTypeAdapter(moshi().adapter<Any>(type.type)) as TypeAdapter<T>
  }
}

private class MoshiBackedTypeAdapter(private val adapter: JsonAdapter<Any>) : TypeAdapter<Any>() {
  override fun write(out: GsonWriter, value: Any?) {
    if (value == null) {
      out.nullValue()
      return
    }
    val json = (if (out.serializeNulls) adapter.serializeNulls() else adapter).toJson(value)
    out.jsonValue(json)
  }

  override fun read(reader: GsonReader): Any? {
    if (reader.peek() == GsonToken.NULL) {
      reader.nextNull()
      return null
    }
    return adapter.fromJson(JsonParser.parseReader(reader).toString())
  }
}
