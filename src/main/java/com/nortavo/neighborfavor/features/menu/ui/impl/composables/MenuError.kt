/*
 * Draws full-screen, centered message states for the menu. One is a search prompt or no-results
 * notice, and the other is a load-failure notice that can offer a retry. Both public wrappers
 * resolve their icon and strings from resources and hand them to MenuMessageComponent. That
 * component stacks an optional icon, a title, a message and an optional retry button in one
 * column.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import com.brivodor.delivery.shared.design.systems.components.favor.button.FavorButton
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.ui.impl.R

@Composable
fun EmptyMenuSearchComponent(query: String) {
    // A blank query (empty or only whitespace) shows the generic search prompt. Any other query,
    // such as "pizza", shows the no-results text with the query passed in as the format argument.
    if (query.isBlank()) MenuMessageComponent(
        icon = ImageVector.vectorResource(R.drawable.magnifying_glass_circle),
        title = stringResource(R.string.empty_search_title),
        message = stringResource(R.string.empty_search_message)
    ) else MenuMessageComponent(
        icon = ImageVector.vectorResource(R.drawable.magnifying_glass_circle),
        title = stringResource(R.string.no_results_title),
        message = stringResource(
            R.string.no_results_message,
            query
        )
    )
}

@Composable
fun ErrorMenuComponent(
    onReload: (() -> Unit)? = null
) {
    // If onReload stays null, the error state has no retry button. Passing a lambda makes
    // MenuMessageComponent add one.
    MenuMessageComponent(
        icon = ImageVector.vectorResource(R.drawable.magnifying_glass_circle),
        title = stringResource(R.string.something_went_wrong),
        message = stringResource(R.string.loading_fail_subtitle),
        onReload = onReload
    )
}

@Composable
fun MenuMessageComponent(
    title: String,
    message: String,
    modifier: Modifier = Modifier,
    icon: ImageVector? = null,
    onReload: (() -> Unit)? = null
) {
    // fillMaxSize is chained after the caller's modifier, so the column always takes all available
    // space and centers its content both ways.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (icon != null) {
            // The icon is decorative: its null contentDescription means accessibility services
            // skip it.
            Image(
                imageVector = icon,
                modifier = Modifier.padding(space24),
                contentDescription = null
            )
        }

        // This test id is set on the title of every message state, errors included, not only on
        // no-results.
        Text(
            modifier = Modifier
                .padding(horizontal = space16)
                .testId("menu_not_results_yet"),
            text = title,
            style = Theme.typography.h4,
            textAlign = TextAlign.Center
        )

        Text(
            modifier = Modifier.padding(horizontal = space16, vertical = space8),
            text = message,
            style = Theme.typography.body,
            textAlign = TextAlign.Center
        )

        // The button appears only when a callback is supplied. Its onClick uses onReload itself
        // rather than the let parameter.
        onReload?.let {
            FavorButton(
                onClick = onReload,
                modifier = Modifier.padding(space16)
            ) {
                Text(text = stringResource(R.string.retry))
            }
        }
    }
}
