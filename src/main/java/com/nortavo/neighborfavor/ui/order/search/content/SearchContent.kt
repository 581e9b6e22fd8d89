/*
 * Defines the rows a search result list can hold: a free-text custom entry, a matched result with
 * display details and open state, or a category.
 */
package com.nortavo.neighborfavor.ui.order.search.content

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

sealed interface SearchContent {
    data class CustomItem(
        val query: String,
    ) : SearchContent

    data class SearchResultContent(
        val id: String,
        val image: String?,
        val title: String,
        val description: String?,
        val caption: StringModel?,
        val preAskEta: String,
        val isOpen: Boolean,
        val type: Type,
    ) : SearchContent {
        /**
         * The type is stored apart from isOpen, so a result's style and open flag are set
         * independently.
         */
        enum class Type {
            TYPE_RESULT,
            TYPE_RESULT_DISABLED,
        }
    }

    data class Category(
        val id: String,
        val name: String,
        val searchIcon: String?,
        val showSubtitle: Boolean,
    ) : SearchContent
}
