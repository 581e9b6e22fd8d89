/*
 * Keeps composable lambdas as single shared instances: empty no-op slot contents for callers in
 * this module, and a preview that shows FavorLoader in its error state. The preview runs from
 * previewSurface, which paints the theme's primary background, into previewContent, which gives
 * FavorLoader the error slot and an empty content slot.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.loader

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoaderErrorState
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.string.model.core.stringModel

object ComposableSingletonsFavorLoader {
    /**
     * Ignores its argument, so it fits any item type.
     */
    internal val emptyItemContent: @Composable BoxScope.(Any) -> Unit = { _ -> }

    internal val emptyBoxContent: @Composable BoxScope.() -> Unit = {}

    private val loaderBoxContent: @Composable BoxScope.() -> Unit = {}

    internal val emptyBoxContentSecond: @Composable BoxScope.() -> Unit = {}

    /**
     * Shows SimpleErrorScreen for the given state; the trailing lambda is empty, so the retry
     * action does nothing here.
     */
    private val errorScreenContent: @Composable BoxScope.(LoaderErrorState) -> Unit = { errorState ->
        SimpleErrorScreen(errorState = errorState) { }
    }

    private val previewContent: @Composable () -> Unit = {
        FavorLoader(
            loadingEvent = LoadingEvent.Error(
                LoaderErrorState(
                    stringModel("Here's an error title that overflows"),
                    stringModel("Don't worry, we handle long messages just fine! They just go to the next line"),
                    stringModel("Even the retry button can get pretty long sometimes")
                )
            ),
            errorContent = errorScreenContent,
            content = loaderBoxContent
        )
    }

    private val previewSurface: @Composable () -> Unit = {
        Surface(
            color = Theme.colors.backgroundPrimary,
            content = previewContent
        )
    }
}
