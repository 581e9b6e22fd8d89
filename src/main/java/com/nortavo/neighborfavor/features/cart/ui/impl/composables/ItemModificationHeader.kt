/*
 * Builds a top app bar whose title slot is left empty, so it shows only tap targets. On the
 * leading side is a round, shadowed close button, and on the trailing side a "remove" text appears
 * only while the given state reports isEditing. The bar keeps no state of its own; it reads that
 * one flag and passes taps to the caller's callbacks through bounceClickable. The theme's primary
 * background replaces the default container color.
 */
package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.bounceClickable
import com.nortavo.neighborfavor.features.cart.ui.api.ItemModificationState
import com.nortavo.neighborfavor.features.cart.ui.impl.R

@Composable
fun ItemModificationHeader(
    state: ItemModificationState,
    onBackPressed: () -> Unit,
    onRemoveClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {},
        modifier = modifier,
        navigationIcon = {
            Surface(
                modifier = Modifier
                    .padding(space8)
                    .size(48.dp)
                    .bounceClickable {
                        // A tap anywhere on the 48 dp circle, which sits inside space8 padding,
                        // calls onBackPressed; the icon drawn is a close mark, not a back arrow.
                        onBackPressed()
                    },
                shape = CircleShape,
                shadowElevation = space4
            ) { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
        },
        actions = {
            if (state.isEditing) RemoveAction(onRemoveClicked)
        },
        colors = TopAppBarDefaults.topAppBarColors()
            .copy(containerColor = Theme.colors.backgroundPrimary)
    )
}

/**
 * Content for the action side of top app bar.
 */
@Composable
private fun RowScope.RemoveAction(onRemoveClicked: () -> Unit, modifier: Modifier = Modifier) {
    // RowScope from the bar's actions slot lets the text center itself vertically. Because padding
    // comes before bounceClickable, the space16 padding lies outside the tappable area.
    Text(
        modifier = modifier
            .padding(space16)
            .align(Alignment.CenterVertically)
            .bounceClickable { onRemoveClicked() },
        text = stringResource(R.string.remove),
        style = Theme.typography.bodyBold,
        color = Theme.colors.bluePrimary
    )
}
