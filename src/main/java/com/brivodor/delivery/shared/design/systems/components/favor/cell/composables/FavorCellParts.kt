package com.brivodor.delivery.shared.design.systems.components.favor.cell.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import com.brivodor.delivery.shared.design.systems.components.R
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space2
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8

/**
 * Draws an [ImageContent]: a drawable, or a URL loaded by Coil with the optional placeholder and
 * error drawables. The content's description and tint apply to both kinds.
 */
@Composable
internal fun Image(
    image: ImageContent,
    modifier: Modifier = Modifier,
    scale: ContentScale = ContentScale.Fit,
) {
    val colorFilter = image.tint?.let { ColorFilter.tint(it) }
    when (image) {
        is ImageContent.ResourceImageContent -> androidx.compose.foundation.Image(
            painter = painterResource(image.resId),
            contentDescription = image.contentDescription,
            modifier = modifier,
            contentScale = scale,
            colorFilter = colorFilter,
        )

        is ImageContent.NetworkImageContent -> AsyncImage(
            model = image.url,
            contentDescription = image.contentDescription,
            modifier = modifier,
            placeholder = image.placeHolderId?.let { painterResource(it) },
            error = image.errorResId?.let { painterResource(it) },
            contentScale = scale,
            colorFilter = colorFilter,
        )
    }
}

/**
 * The "new" tag shown above the title of new items.
 */
@Composable
internal fun Chip(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.chip_new),
        modifier = modifier
            .padding(bottom = space4)
            .background(color = Theme.colors.blueTint08, shape = RoundedCornerShape(space4))
            .padding(horizontal = space8, vertical = space2),
        color = Theme.colors.bluePrimary,
        style = Theme.typography.h6,
    )
}

/**
 * Material switch in the design system's colors: blue track when on, recessed track when off.
 */
@Composable
internal fun FavorSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = Theme.colors.alwaysWhite,
            checkedTrackColor = Theme.colors.bluePrimary,
            checkedBorderColor = Theme.colors.bluePrimary,
            uncheckedThumbColor = Theme.colors.alwaysWhite,
            uncheckedTrackColor = Theme.colors.foregroundDisabled,
            uncheckedBorderColor = Theme.colors.foregroundDisabled,
        ),
    )
}
