/*
 * Provides search-bar slot contents as top-level composable lambdas: a one-line placeholder and a
 * SearchBar with fixed input inside a background box.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.nortavo.neighborfavor.features.pta.ui.impl.R

/**
 * Uses the disabled colour and ends in an ellipsis, so the hint stays on one line in narrow
 * fields.
 */
internal val searchPlaceholderText: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.search_schools),
        color = Theme.colors.foregroundDisabled,
        fontWeight = FontWeight.Medium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = Theme.typography.h5,
    )
}

private val searchBarBox: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .background(Theme.colors.backgroundPrimary),
        contentAlignment = Alignment.TopStart,
    ) {
        // Padding goes on the SearchBar, not the Box, so the primary background also fills the
        // space16 margin around it.
        val modifier = Modifier.padding(space16)

        // The text is fixed to an empty string and both callbacks are no-ops, so nothing outside
        // the bar reacts to typing or to the trailing icon.
        SearchBar(
            text = "",
            onTrailingIconClicked = {},
            modifier = modifier,
            onQueryChanged = {},
        )
    }
}
