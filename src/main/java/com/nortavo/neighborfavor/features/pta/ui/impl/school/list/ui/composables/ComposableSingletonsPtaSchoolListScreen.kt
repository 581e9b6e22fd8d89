/*
 * Holds fixed slot contents for the school list screen as top-level composable lambdas, so callers
 * reuse the same instances instead of writing new ones, and none of them takes parameters.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.pta.ui.impl.R

internal val topAppBar: @Composable () -> Unit = {
    PtaTopAppBar()
}

/**
 * The title is held to one line and ends in an ellipsis, so a long translated string is cut off
 * rather than wrapped.
 */
internal val screenTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.pta_screen_title),
        fontWeight = FontWeight.Bold,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Theme.typography.h5,
    )
}

internal val backNavigationIcon: @Composable () -> Unit = {
    TopAppBarBackNavigationIcon()
}

private val surfaceWithTopAppBar: @Composable () -> Unit = {
    Surface {
        PtaTopAppBar()
    }
}

/**
 * Does nothing, for slots that need a ColumnScope body but should stay empty.
 */
internal val emptyColumnContent: @Composable ColumnScope.() -> Unit = {}
