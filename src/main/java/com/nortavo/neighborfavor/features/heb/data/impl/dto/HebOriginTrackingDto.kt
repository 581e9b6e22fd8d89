/*
 * Holds where a merchant listing came from; every field may be null, and three default to null
 * when absent. The nested factory reads collection_type leniently: any string other than Filters,
 * Collection or Unknown becomes Unknown, and null stays null. This applies only to a Moshi
 * instance the factory is added to.
 */
package com.nortavo.neighborfavor.features.heb.data.impl.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import java.lang.reflect.Type

@JsonClass(generateAdapter = true)
data class HebOriginTrackingDto(
    @Json(name = "category_id") val categoryId: String? = null,
    @Json(name = "collection_type") val collectionType: CollectionType?,
    @Json(name = "filter_ids") val filterIds: String? = null,
    @Json(name = "collection_id") val collectionId: String? = null,
) {
  enum class CollectionType { Filters, Collection, Unknown }

  class CollectionTypeJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi,
    ): JsonAdapter<*>? {
      if (type != CollectionType::class.java) return null
      return EnumJsonAdapter.create(CollectionType::class.java)
          .withUnknownFallback(CollectionType.Unknown)
          .nullSafe()
    }
  }
}
