/*
 * Models one order item read by Moshi and turns lists of items into display text and counts.
 * formatOrderItems and totalItemCount both leave out items marked as added, then use either
 * originalQuantity or quantity. modifiers turns an item's option tree into group-labelled text:
 * getTopLevelModifications builds the top level and calls getOptionModifiers for each entry's
 * nested options.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import com.google.common.base.Joiner

@JsonClass(generateAdapter = true)
data class LegacyOrderItemDto(
    val id: String? = null,
    val description: String,
    @Json(name = "displayed_price") val displayedPrice: Int?,
    val instructions: String? = null,
    @Json(name = "menu_item_id") val menuItemId: String? = null,
    var custom: Boolean = false,
    var quantity: Int? = null,
    val options:  List<LegacyOrderItemOptions>? = null,
    val status: List<LegacyOrderItemStatus>? = null,
    @Json(name = "original_quantity") val originalQuantity: Int? = null,
    @Json(name = "efs_error") val validationError: String? = null,
) : Serializable {
    val modifiers: String
        get() {
            // A null options list gives an empty string, and so does an empty one, because the
            // fold starts from "".
            val modifiers = options?.getTopLevelModifications()
            return modifiers ?: ""
        }

    /**
     * True only when status holds an entry with id ITEM_ADDED and menuItemId differs from the one
     * fixed id checked here. Both list helpers below skip such items.
     */
    val isAdditionalItem: Boolean
        get() {
            var isItemAdded = false
            status?.let{ status ->
                val statusItem = status.find { it.id == "ITEM_ADDED" }
                statusItem?.let {
                    isItemAdded = true
                }
            }
            return isItemAdded && menuItemId != "C0000000-0000-0000-0000-000000000000"
        }
}

/**
 * A null quantity, or one of 1 or less, shows only the description. For example, Soup with
 * quantity 2 and Bread with null give "2 Soup, Bread". An empty list gives "".
 */
fun List<LegacyOrderItemDto>.formatOrderItems(useOriginalQuantity: Boolean = true) =
    this
        .filter { !it.isAdditionalItem }
        .map {
            when (useOriginalQuantity) {
                true -> it.originalQuantity
                false -> it.quantity
            }?.let { quantity ->
                when (quantity > 1) {
                    true -> "$quantity ${it.description}"
                    else -> it.description
                }
            } ?: it.description
        }
        .let {
            Joiner.on(", ").join(it)
        }

/**
 * A null quantity counts as 1. The total is raised to at least 1, so an empty list, or one where
 * every item was added, still reports 1. Quantities 2 and null give 3.
 */
fun List<LegacyOrderItemDto>.totalItemCount(useOriginalQuantity: Boolean = true) = this
    .mapNotNull {
        when (it.isAdditionalItem) {
            true -> null
            false ->
                when (useOriginalQuantity) {
                    true -> it.originalQuantity
                    false -> it.quantity
                } ?: 1
        }
    }
    .sum()
    .coerceAtLeast(1)

/**
 * Keeps only items whose efs_error field was absent or null.
 */
fun List<LegacyOrderItemDto>.filterEFSErrorItems() = filter { it.validationError == null }

/**
 * Options in a row that share optionGroupName join with ", ". A new group writes "Group:
 * modifier", after a newline once text exists. For example, Size/Large, Sauce/Red and Sauce/Hot
 * give "Size: Large\nSauce: Red, Hot".
 */
fun List<LegacyOrderItemOptions>.getTopLevelModifications(): String {
    var lastGroup = ""
    return fold("") { accumulator, options ->
        val text = when (options.optionGroupName == lastGroup) {
            true -> "$accumulator, ${options.modifier}"
            else -> {
                lastGroup = options.optionGroupName
                // Each new group starts on its own line once something has been written
                val separator = if (accumulator.isNotBlank()) "\n" else ""
                "$accumulator$separator${options.optionGroupName}: ${options.modifier}"
            }
        }
        // Nested options are appended right after their parent entry. lastGroup tracks only the
        // top-level groups.
        text + if (!options.options.isNullOrEmpty()) options.options.getOptionModifiers() else ""
    }
}

/**
 * Unlike the top-level version, every group here starts with a newline, even the first. Nested
 * text therefore always begins on a new line below its parent.
 */
fun List<LegacyOrderItemOptions>.getOptionModifiers(): String {
    var lastGroup = ""
    return fold("") { accumulator, item ->
        accumulator + when (item.optionGroupName == lastGroup) {
            true -> ", ${item.modifier}"
            false -> {
                lastGroup = item.optionGroupName
                "\n${item.optionGroupName}: ${item.modifier}"
            }
        }
    }
}
