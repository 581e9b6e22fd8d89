/*
 * Gives each list item a String key prefixed by its type, so equal ids across different types
 * never collide.
 */
@file:JvmName("MyFavorsListItemKt")

package com.nortavo.neighborfavor.ui.main.catalog.favors

fun MyFavorsListItem.stableKey(): String =
    when (this) {
        is MyFavorsListItem.SectionHeader -> "header:$labelRes"
        is MyFavorsListItem.FavorRow -> "favor:${favor.id}"
        is MyFavorsListItem.RecurringRow -> "scheduled:${uiModel.id}"
    }
