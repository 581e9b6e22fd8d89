package com.nortavo.neighborfavor.ui.help

import com.nortavo.neighborfavor.io.net.favor.models.HelpContent

/**
 * View of the help for the order
 */
interface HelpView {

    /**
     * Called when error is detected with the order
     */
    fun showError()

    /**
     * Initializes recycler with order help data
     */
    fun setData(content: List<HelpContent>)

    /**
     * Displays refresh progress
     */
    fun showRefreshProgress(showProgress: Boolean)
}
