/*
 * Maps a carousel content type string to an enum value by exact, case-sensitive match, so any
 * other string, such as "Categories", gives UNKNOWN.
 */
package com.nortavo.neighborfavor.io.net.favor.models

public enum class CarouselContentTypeDto {
    CATEGORY,
    COLLECTION,
    UNKNOWN;

    public companion object {
        private const val CAROUSEL_TYPE_CATEGORY: String = "categories"

        private const val CAROUSEL_TYPE_COLLECTION: String = "collection"

        public fun getCarouselContentType(contentType: String): CarouselContentTypeDto =
                when (contentType) {
            CAROUSEL_TYPE_CATEGORY -> CATEGORY
            CAROUSEL_TYPE_COLLECTION -> COLLECTION
            else -> UNKNOWN
        }
    }
}
