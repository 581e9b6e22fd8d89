package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

/** Default content type: no item declares one. */
object CuisineItemKey: (Any?) -> Nothing? {

    /**
     * Always null for any item; the Nothing? return type allows no other value.
     */
    override fun invoke(item: Any?): Nothing? = null

}
