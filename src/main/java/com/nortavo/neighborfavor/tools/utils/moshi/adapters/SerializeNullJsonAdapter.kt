package com.nortavo.neighborfavor.tools.utils.moshi.adapters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonQualifier
import com.squareup.moshi.Types

/**
 * Marks a property whose null value is written as JSON null instead of being left out.
 */
@Retention(AnnotationRetention.RUNTIME)
@JsonQualifier
annotation class SerializeNull

/**
 * Wraps the adapter of a [SerializeNull] property so that it writes nulls.
 */
object SerializeNullJsonAdapter {
    val factory: JsonAdapter.Factory = object : JsonAdapter.Factory {
        override fun create(
            type: java.lang.reflect.Type,
            annotations: Set<Annotation>,
            moshi: com.squareup.moshi.Moshi
        ): JsonAdapter<*>? {
            val nextAnnotations = Types.nextAnnotations(annotations, SerializeNull::class.java)
                ?: return null
            return moshi.nextAdapter<Any>(this, type, nextAnnotations).serializeNulls()
        }
    }
}
