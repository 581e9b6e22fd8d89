/*
 * Defines the contract for the categories UI model: state is exposed as a StateFlow, errors as a
 * separate Flow, and a Factory builds each instance bound to a caller-supplied coroutine scope.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.categories

import com.nortavo.neighborfavor.ui.order.search.content.SearchContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CategoriesUiModel {
    val uiState: StateFlow<CategoriesUiState>
    val uiError: Flow<CategoriesUiError>

    fun fetchCategories()
    /**
     * Returns null when no category matches the query.
     */
    fun findCategory(query: String): SearchContent.Category?

    interface Factory {
        // Returns the concrete implementation type rather than the interface.
        fun create(coroutineScope: CoroutineScope): CategoriesUiModelImpl
    }
}
