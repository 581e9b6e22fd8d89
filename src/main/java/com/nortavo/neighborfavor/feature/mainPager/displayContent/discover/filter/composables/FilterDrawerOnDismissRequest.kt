/*
 * Wraps actions.onDismissRequest as a no-argument function object that calls it on invoke.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

internal class FilterDrawerOnDismissRequest(
    private val actions: FilterDrawerActions
): () -> Unit {

    override fun invoke() {
        actions.onDismissRequest()
    }

}
