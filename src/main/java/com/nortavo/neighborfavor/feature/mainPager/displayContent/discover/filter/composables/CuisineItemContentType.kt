package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

/** Resolves the content type of the item at a given index. */
class CuisineItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
): (Int) -> Any? {

    /**
     * Reads items at call time; an index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int) = contentType(items[index])

}
