/*
 * Callbacks the presenter makes on the main thread to show progress, empty or error states, and
 * pages of favors.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import com.nortavo.neighborfavor.bl.favors.PrettyFavor

interface MyFavorsView {
    fun addFavors(list: List<PrettyFavor>, page: Int, pageSize: Int)
    fun endLoading()
    fun setEmptyView()
    fun setFavors(favors: List<PrettyFavor>)
    fun showError()
    fun showProgress(show: Boolean)
}
