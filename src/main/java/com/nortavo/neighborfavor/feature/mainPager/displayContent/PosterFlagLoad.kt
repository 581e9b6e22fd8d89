/*
 * Invoking it loads the view model's poster feature flag provider; the scope argument is not used.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent

import kotlinx.coroutines.CoroutineScope

internal class PosterFlagLoad(private val viewModel: DiscoverViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.postersFeatureFlagProvider.load()
    }
}
