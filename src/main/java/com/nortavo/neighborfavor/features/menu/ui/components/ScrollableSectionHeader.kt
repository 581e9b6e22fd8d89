/*
 * Draws a section header row with a bold title on the left. Only when actionText is non-null, it
 * adds a tappable label and a blue right caret at the far end of the row. The caller's onClick is
 * attached only to that action group, so a header without actionText never calls it. The default
 * onClick does nothing.
 */
package com.nortavo.neighborfavor.features.menu.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight

import com.nortavo.neighborfavor.R
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId

@Composable
fun ScrollableSectionHeader(
    titleName: String,
    modifier: Modifier = Modifier,
    actionText: String? = null,
    onClick: () -> Unit = {}
) {
    // The caller's modifier comes first, so the theme padding is added after whatever it sets.
    // SpaceBetween pushes the action group to the end edge. Top alignment keeps it level with the
    // first line of a wrapping title.
    Row(
        modifier = modifier
            .padding(start = space24, top = space24, end = space16, bottom = space16)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = titleName,
            fontWeight = FontWeight.ExtraBold,
            style = Theme.typography.h5
        )
        // Only null hides the action, so an empty actionText still renders a clickable caret.
        if (actionText != null) {
            // The test id is derived from the title, e.g. titleName "Deals" gives "Deals See All
            // Button". Two headers with the same title share an id. Only this inner row is
            // clickable, not the title.
            Row(
                modifier = Modifier
                    .testId("$titleName See All Button")
                    .clickable(onClick = onClick),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = actionText,
                    modifier = Modifier,
                    style = Theme.typography.bodyBold.copy(
                        color = Theme.colors.bluePrimary
                    )
                )
                // The caret is decorative beside the text label, so it has no content description.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_caret_right_blue),
                    contentDescription = null,
                    modifier = Modifier,
                    tint = Theme.colors.bluePrimary
                )
            }
        }
    }
}
