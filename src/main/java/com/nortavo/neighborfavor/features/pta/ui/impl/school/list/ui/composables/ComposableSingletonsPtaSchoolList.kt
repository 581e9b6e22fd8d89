/*
 * Keeps the school list's no-results row as a top-level composable lambda, so a lazy list can pass
 * one shared instance, built only from resources and theme values, as an item body.
 */
package com.nortavo.neighborfavor.features.pta.ui.impl.school.list.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size125
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.nortavo.neighborfavor.features.pta.ui.impl.R

/**
 * Draws HorizontalLine() first, then full-width centered text in the disabled colour, with size125
 * padding above and space24 below.
 */
internal val noResultsItem: @Composable LazyItemScope.() -> Unit = {
    HorizontalLine()

    Text(
        text = stringResource(R.string.no_results_found),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = size125,
                bottom = space24,
            ),
        color = Theme.colors.foregroundDisabled,
        textAlign = TextAlign.Center,
        style = Theme.typography.title,
    )
}
