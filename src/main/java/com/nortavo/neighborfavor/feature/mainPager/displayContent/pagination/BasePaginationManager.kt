package com.nortavo.neighborfavor.feature.mainPager.displayContent.pagination

import com.nortavo.neighborfavor.data.favor.api.models.PaginationResponse
import com.nortavo.neighborfavor.tools.log.FavorLog

import kotlin.math.ceil
import kotlin.math.min

/**
 * Serves a full list in pages of 10, with the first call returning two pages at once. The index
 * arithmetic assumes every call passes the same full list.
 */
abstract class BasePaginationManager<T> {

    /**
     * This is the number of 10-item pages handed out so far.
     */
    private var currentPage = 0
    private val loadedContent = mutableListOf<T>()

    /**
     * Loads the first two pages of merchants.
     * Returns a pair of the list of newly loaded merchants and the new cursor.
     */
    fun loadFirstPage(content: List<T>): Pair<List<T>, PaginationResponse> {
        loadedContent.clear()
        // At most 20 items are taken. Shorter lists are taken whole, and an empty list gives page
        // 0.
        val firstTwoPages = min(20, content.size)
        loadedContent.addAll(content.subList(0, firstTwoPages))

        // Set current page to match content size
        currentPage = ceil(loadedContent.size.toDouble() / 10).toInt()

        return loadedContent.toList() to PaginationResponse(currentPage, 10, content.size)
    }

    /**
     * Loads a subsequent page of merchants.
     * Returns the next 10 items following the two pages loaded by [loadFirstPage].
     * Returns a pair of the list of newly loaded merchants and the new cursor.
     */
    fun loadSubsequentPage(content: List<T>): Pair<List<T>, PaginationResponse> {
        // Skip the two pages loaded by loadFirstPage to find the start position of this page
        val startIndex = (currentPage++ - 2) * 10 + 20
        val endIndex = startIndex + 10
        val newItems = when {
            // With 25 items and start 20, this returns items 20 to 24. If size equals start, this
            // branch returns an empty list without logging.
            content.size in (startIndex..<endIndex) -> {
                content.subList(startIndex, content.size)
            }

            // At least a full page remains, so exactly 10 items are returned.
            content.size > startIndex -> content.subList(startIndex, endIndex)
            else -> {
                FavorLog.d("Index was not valid for page, returning empty list")
                listOf<T>()
            }
        }
        loadedContent.addAll(newItems)
        return newItems to PaginationResponse(currentPage, 10, content.size)
    }

}
