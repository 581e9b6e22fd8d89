/*
 * Wraps actions.onApply as a no-argument function object that calls it on invoke.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

internal class FilterDrawerOnApply(
    private val actions: FilterDrawerActions
): () -> Unit {

    override fun invoke() {
        actions.onApply()
    }

}
