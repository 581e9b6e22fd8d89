/*
 * Reads and writes CartPropertiesDtoMap as a JSON object with a single properties key, which holds
 * a string-keyed map of CartPropertiesDto values. fromJson records in mask0 whether properties
 * appeared and chooses between the direct constructor and the cached default-arguments
 * constructor. toJson always writes the key.
 */
package com.nortavo.neighborfavor.features.cart.data.impl.datastore

class CartPropertiesDtoMapJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    com.squareup.moshi.JsonAdapter<CartPropertiesDtoMap>() {
  private val options: com.squareup.moshi.JsonReader.Options =
      com.squareup.moshi.JsonReader.Options.of("properties")

  private val mapOfStringCartPropertiesDtoAdapter: com.squareup.moshi.JsonAdapter<Map<String,
      CartPropertiesDto>> = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(Map::class.java, String::class.java, CartPropertiesDto::class.java), emptySet(), "properties")

  @Volatile
  private var constructorRef: java.lang.reflect.Constructor<CartPropertiesDtoMap>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CartPropertiesDtoMap").append(')')
    }

  override fun fromJson(reader: com.squareup.moshi.JsonReader): CartPropertiesDtoMap {
    var properties0: Map<String, CartPropertiesDto>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          properties0 = mapOfStringCartPropertiesDtoAdapter.fromJson(reader)
              ?: throw com.squareup.moshi.internal.Util.unexpectedNull("properties", "properties",
              reader)
          // Clears bit 0. This line runs only after a non-null map was stored, which is why
          // properties0!! below cannot fail.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {} leaves mask0 at -1, so the reflective path runs and properties gets its default
    // emptyMap(). {"properties":{}} clears bit 0 and builds the object directly.
    // {"properties":null} has already thrown above.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CartPropertiesDtoMap(
          properties = properties0!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: java.lang.reflect.Constructor<CartPropertiesDtoMap> =
          this.constructorRef ?:
          CartPropertiesDtoMap::class.java.getDeclaredConstructor(Map::class.java,
          Int::class.javaPrimitiveType, com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Reached only when properties was absent, so properties0 is null here and the set bit 0
      // tells the constructor to use the default instead.
      return localConstructor.newInstance(
          properties0,
          mask0,
          /* DefaultConstructorMarker */ null)
    }
  }

  override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: CartPropertiesDtoMap?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("properties")
    mapOfStringCartPropertiesDtoAdapter.toJson(writer, value_.properties)
    writer.endObject()
  }
}
