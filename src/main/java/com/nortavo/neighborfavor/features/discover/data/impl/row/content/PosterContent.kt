/*
 * Holds the content for poster cards in Discover rows as a sealed hierarchy of five variants that
 * carry the same fields and differ only in their type. Because the class is sealed, a `when` over
 * PosterContent can cover every variant without an else branch. Each variant supplies the
 * clickAction that ClickableElement requires.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content

import com.nortavo.neighborfavor.features.discover.data.impl.row.content.states.DiscoverClickActionData

// Discover rows can define a limited set of Poster content types that supported the following
// layout:
//                   Header title (eyebrow)
//  -----------------
// |  Background     |
// | Overlay title   |
// | (description)   |
//  -----------------
//  -----------------
// | Button          |
//  -----------------

sealed class PosterContent: ClickableElement {
    /**
     * Nullable, so callers must handle a poster that has no eyebrow text.
     */
    abstract val eyebrow: String?
    abstract val title: String
    abstract val description: String
    /**
     * Both description and cta are non-null, so every variant must be built with text for them.
     */
    abstract val cta: String
    abstract val imageUrl: String // All poster elements are required to have a background image
    /**
     * Nullable, unlike buttonContentColor, which always holds one of the SemanticColor values.
     */
    abstract val buttonColor: Int?
    abstract val buttonContentColor: SemanticColor

    /**
     * key is private but is still a constructor property, so it counts in equals and hashCode. Two
     * posters with equal visible fields but different keys compare unequal.
     */
    data class Merchant(
        private val key: String,
        override val eyebrow: String?,
        override val title: String,
        override val description: String,
        override val cta: String,
        override val imageUrl: String,
        override val buttonColor: Int?,
        override val clickAction: DiscoverClickActionData,
        override val buttonContentColor: SemanticColor,
    ): PosterContent()

    data class Category(
        private val key: String,
        override val eyebrow: String?,
        override val title: String,
        override val description: String,
        override val cta: String,
        override val imageUrl: String,
        override val buttonColor: Int?,
        override val clickAction: DiscoverClickActionData,
        override val buttonContentColor: SemanticColor,
    ): PosterContent()

    data class Collection(
        private val key: String,
        override val eyebrow: String?,
        override val title: String,
        override val description: String,
        override val cta: String,
        override val imageUrl: String,
        override val buttonColor: Int?,
        override val clickAction: DiscoverClickActionData,
        override val buttonContentColor: SemanticColor,
    ): PosterContent()

    data class LocalGuide(
        private val key: String,
        override val eyebrow: String?,
        override val title: String,
        override val description: String,
        override val cta: String,
        override val imageUrl: String,
        override val buttonColor: Int?,
        override val clickAction: DiscoverClickActionData,
        override val buttonContentColor: SemanticColor,
    ): PosterContent()

    data class Link(
        private val key: String,
        override val eyebrow: String?,
        override val title: String,
        override val description: String,
        override val cta: String,
        override val imageUrl: String,
        override val buttonColor: Int?,
        override val clickAction: DiscoverClickActionData,
        override val buttonContentColor: SemanticColor,
    ): PosterContent()
}
