/*
 * Wraps actions.onReset as a no-argument function object that calls it on each invoke.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

internal class FilterDrawerOnReset(
    private val actions: FilterDrawerActions
): () -> Unit {

    override fun invoke() {
        actions.onReset()
    }

}
