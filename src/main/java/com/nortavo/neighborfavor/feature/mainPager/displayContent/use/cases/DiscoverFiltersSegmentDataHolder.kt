/*
 * Precomputes analytics events for the discover filter chips so that a later selection can look up
 * its event by key. The add methods walk the cuisine cards or filter cards and build a property
 * map for each chip, recording its list position. Each map is stored in dataMap as a "Filter
 * Clicked" SegmentEvent under the key of the chip or option. get reads an event back and clear
 * empties the map. The two build…ExtraDataMap methods produce the selected/unselected fields that
 * complete those maps.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.use.cases

import com.nortavo.neighborfavor.features.discover.data.impl.domain.models.FilterOption
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.CircularCategoriesContent
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.FilterContent
import com.nortavo.neighborfavor.tools.analytics.SegmentEvent

/**
 * Data holder used to store data related to the events
 * triggered when any of the filter elements is selected
 */
class DiscoverFiltersSegmentDataHolder {

    /**
     * Keys are cuisine keys, filter keys or option keys. A later add with the same key replaces
     * the earlier event.
     */
    private val dataMap = mutableMapOf<String, SegmentEvent>()

    fun addCuisineFiltersData(data: CircularCategoriesContent) {
        // index is the card's position in the list and is stored as a string; the third card, for
        // example, gets "2".
        data.cards.forEachIndexed { index, cuisine ->
            addCuisineFilterData(index, cuisine)
        }
    }

    private fun addCuisineFilterData(
        index: Int,
        cuisine: CircularCategoriesContent.Category,
    ) {
        val properties =
            basePropertiesMap(
                "position" to index.toString(),
                "cuisine_filter_name" to cuisine.title,
                "cuisine_filter_id" to cuisine.id,
            )
        dataMap[cuisine.key] = SegmentEvent("Filter Clicked", properties)
    }

    fun addFiltersData(data: FilterContent) {
        data.cards.forEachIndexed { index, filter ->
            addFilterChipData(index, filter)
        }
    }

    private fun addFilterChipData(
        index: Int,
        filter: FilterContent.Filter,
    ) {
        // A filter with exactly one option gets one event, keyed by the filter. Otherwise each
        // option gets its own event, keyed by the option. A filter with zero options stores
        // nothing.
        if (filter.options.size == 1) {
            addSingleFilterChipData(index, filter)
        } else {
            addMultiFilterChipData(index, filter)
        }
    }

    private fun addMultiFilterChipData(
        index: Int,
        filter: FilterContent.Filter,
    ) {
        // Every option of one filter shares that filter's position index and title.
        filter.options.forEach { option -> addOptionChipData(index, filter.title, option) }
    }

    private fun addOptionChipData(
        index: Int,
        filterName: String,
        option: FilterOption
    ) {
        val properties =
            basePropertiesMap(
                "filter_name" to filterName,
                "subfilter_id" to option.value,
                "subfilter_name" to option.name,
                "position" to index.toString(),
            )
        addFilterClickSegmentEventData(option.key, properties)
    }

    private fun addSingleFilterChipData(
        index: Int,
        filter: FilterContent.Filter,
    ) {
        // filter_id is taken from the value of the filter's only option.
        val properties =
            basePropertiesMap(
                "filter_name" to filter.title,
                "filter_id" to filter.options.firstOrNull()?.value,
                "position" to index.toString(),
            )
        addFilterClickSegmentEventData(filter.key, properties)
    }

    private fun addFilterClickSegmentEventData(
        key: String,
        properties: MutableMap<String, Any?>,
    ) {
        val event = SegmentEvent("Filter Clicked", properties)
        dataMap[key] = event
    }

    private fun basePropertiesMap(vararg pairs: Pair<String, Any?>): MutableMap<String, Any?> {
        // Each map gets the same fixed set of keys, and any key not passed in is added with the
        // value null. A cuisine event, for example, carries filter_name and filter_action as null.
        // Keys that were passed in keep their values.
        val result = mutableMapOf(*pairs)
        listOf(
            "filter_name",
            "filter_id",
            "subfilter_name",
            "subfilter_id",
            "position",
            "cuisine_filter_name",
            "cuisine_filter_id",
            "filter_action",
        ).forEach { key -> if (key !in result) result[key] = null }
        return result
    }

    operator fun get(key: String): SegmentEvent? = dataMap[key]

    fun clear() = dataMap.clear()

    /**
     * Build additional data map to complete the filter selection
     * events' data map
     */
    fun buildExtraDataMap(isSelected: Boolean): Map<String, Any> = mapOf(
        "filter_action" to (if (isSelected) "selected" else "unselected")
    )

    /**
     * Unlike buildExtraDataMap, this also sets filter_name to "Cuisine" and position to -1. That
     * position is an Int, while the add methods store positions as strings.
     */
    fun buildCuisineChipExtraDataMap(isSelected: Boolean): Map<String, Any> = mapOf(
        "filter_name" to "Cuisine",
        "position" to -1,
        "filter_action" to (if (isSelected) "selected" else "unselected")
    )

    companion object
}
