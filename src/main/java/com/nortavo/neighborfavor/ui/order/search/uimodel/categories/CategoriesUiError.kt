/*
 * Data holder for one Throwable; equality and hashing follow that throwable.
 */
package com.nortavo.neighborfavor.ui.order.search.uimodel.categories

data class CategoriesUiError(val throwable: Throwable)
