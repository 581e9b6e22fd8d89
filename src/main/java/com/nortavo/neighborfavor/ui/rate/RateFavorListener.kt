/*
 * Lets the rating fragment toggle its host's progress indicator.
 */
package com.nortavo.neighborfavor.ui.rate

interface RateFavorListener {
    fun showProgress(show: Boolean)
}
