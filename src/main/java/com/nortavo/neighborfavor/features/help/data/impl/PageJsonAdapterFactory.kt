package com.nortavo.neighborfavor.features.help.data.impl

import com.nortavo.neighborfavor.features.help.data.api.models.Page
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import java.lang.reflect.Type

/**
 * Reads a help Page by its JSON name ("chat", "close"); any other value becomes Page.UNKNOWN
 * instead of failing.
 */
class PageJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<out Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? = if (type == Page::class.java) {
        EnumJsonAdapter.create(Page::class.java).withUnknownFallback(Page.UNKNOWN)
    } else null
}
