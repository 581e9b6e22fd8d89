/*
 * Builds a full-width toolbar from two equal rows stacked in a Box. The lower row carries the
 * themed background and ToolbarContent, and its opacity animates to 0 while the root is loading or
 * collapsed menu content is shown, otherwise to 1. The upper transparent row holds the back and
 * search controls. The fade uses the same state test as ProminentBackIcon's offset, so the two
 * must be changed together to stay in step. Click callbacks default to no-ops.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.toolbar

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuScreenBehaviors

/**
 * isExpanded defaults to false, so a MenuContent state keeps the background hidden unless the
 * caller passes true; Loading with isLoadingRoot false shows it.
 */
@Composable
fun MenuToolbar(
    state: MenuState,
    behaviors: MenuScreenBehaviors,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    onSearchClick: () -> Unit = {},
    onBackClick: () -> Unit = {},
) {
    // Hidden while the root is loading or while collapsed menu content is shown
    val alpha = animateFloatAsState(
        if (state is MenuState.Loading && state.isLoadingRoot ||
            state is MenuState.MenuContent && !isExpanded
        ) 0f else 1f,
        label = "alpha"
    )

    // The Column holds a single Box; the caller's modifier is only widened to full width here.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Later children draw above earlier ones, so the controls row covers the faded row; both
        // use the same status bar padding and 64dp height so their contents line up.
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // Fading background row with the toolbar content
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .graphicsLayer(alpha = alpha.value)
                    .background(Theme.colors.backgroundPrimary)
                    .statusBarsPadding()
                    .height(64.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The graphicsLayer alpha on the parent row fades this content together with the
                // background.
                ToolbarContent(state, isExpanded, behaviors)
            }
            // Transparent overlay row that keeps navigation and search always visible
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.Transparent)
                    .statusBarsPadding()
                    .height(64.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                NavComponent(state, isExpanded, onBackClick)
                // The weighted spacer takes the leftover width, pushing the search control to the
                // end edge.
                Spacer(Modifier.weight(1f))
                SearchComponent(state, isExpanded, onSearchClick)
            }
        }
    }
}
