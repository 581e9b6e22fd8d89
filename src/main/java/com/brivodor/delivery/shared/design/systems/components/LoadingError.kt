/*
 * Renders a centred error placeholder that fills its available space, stacking an optional icon, a
 * bold title, a centred body and an optional tappable action label in one column. Each text
 * arrives as a StringModel and is resolved to a String during composition through asString.
 * Colours and type styles come from TuxedoTheme. fillMaxSize is appended after the caller's
 * modifier rather than replacing it.
 */
package com.brivodor.delivery.shared.design.systems.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString

/**
 * The optional parts are switched by nulls: a null icon drops the image, and a null onClick drops
 * the action label, so buttonText is only shown when onClick is given.
 */
@Composable
public fun LoadingError(
    title: StringModel,
    body: StringModel,
    modifier: Modifier = Modifier,
    buttonText: StringModel = stringModel(R.string.try_again),
    icon: ImageVector? = null,
    onClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has no content description, so accessibility services treat it as decorative.
        // Its size comes from the space_80 dimension resource, with space16 padding on every side.
        if (icon != null) {
            Image(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = space16, vertical = space16)
                    .size(dimensionResource(id = R.dimen.space_80))
            )
        }

        // Unlike the body, the title sets no textAlign, so a title that wraps onto several lines
        // is start-aligned inside its centred box.
        Text(
            text = title.asString(),
            modifier = Modifier.padding(horizontal = space16, vertical = space8),
            color = TuxedoTheme.colors.foregroundPrimary,
            style = TuxedoTheme.typography.h3.copy(fontWeight = FontWeight.ExtraBold)
        )

        // The body has horizontal padding only, so the gap above it comes from the title's space8
        // vertical padding.
        Text(
            text = body.asString(),
            modifier = Modifier.padding(horizontal = space16),
            color = TuxedoTheme.colors.foregroundPrimary,
            textAlign = TextAlign.Center,
            style = TuxedoTheme.typography.body
        )

        // The action is a clickable Text, not a Button, so its touch target is only the text plus
        // its space16 and space8 padding.
        if (onClick != null) {
            Text(
                text = buttonText.asString(),
                modifier = Modifier
                    .padding(horizontal = space16, vertical = space8)
                    .clickable(onClick = onClick),
                color = TuxedoTheme.colors.bluePrimary,
                style = TuxedoTheme.typography.body.copy(fontWeight = FontWeight.SemiBold)
            )
        }
    }
}
