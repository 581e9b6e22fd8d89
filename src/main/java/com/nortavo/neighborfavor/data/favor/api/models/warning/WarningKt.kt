/*
 * Finds the first warning with the grocery id and returns its grocery metadata, or null when there
 * is none.
 */
@file:JvmName("WarningKt")

package com.nortavo.neighborfavor.data.favor.api.models.warning

fun List<Warning>.getGroceryWarning(): WarningMetaResponse.GroceryWarningMetaResponse? {
    return find { it.id == "merchant-groceries-now" }?.meta?.let { meta ->
        meta.groceryWarningMetaResponse
    }
}
