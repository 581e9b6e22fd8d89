/*
 * Renders a rounded, shadowed loyalty-program card row in Compose, with a logo loaded from a URL
 * on the left, a middle column holding a premium badge, body text and an optional call-to-action,
 * and an optional caret on the right. LoyaltyCardView takes every visual choice from a
 * LoyaltyCardContent and passes each piece to a private composable. LeftImage, CallToAction and
 * RightCaret draw nothing when their input is null or switched off. One remembered interaction
 * source is handed to both the shadow modifier and the click handler.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.size.Scale

import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.brivodor.delivery.shared.design.systems.theme.highShadow
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space50
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.LoyaltyCardContent

@Composable
fun LoyaltyCardView(
    content: LoyaltyCardContent,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // remember keeps the same MutableInteractionSource across recompositions, so highShadow and
    // clickable receive one shared instance rather than a fresh one each frame.
    val interactionSource = remember { MutableInteractionSource() }
    val rounding = RoundedCornerShape(space16)

    // Modifier order matters: the shadow comes before clip so it is not cut away, while clip
    // precedes clickable and background so the ripple and fill stay inside the rounded corners.
    // When content.isClickable is false the click is disabled and onClick is never invoked.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .highShadow(rounding, interactionSource)
            .clip(rounding)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = content.isClickable,
                onClick = onClick,
            )
            .background(colorResource(content.backgroundColor)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        LeftImage(
            imageUrl = content.imageUrl,
            modifier = Modifier.padding(start = space16, top = space16, bottom = space16)
        )
        // weight(1f) gives this column all the width left after the logo and caret, so long body
        // text wraps instead of pushing the caret out of the row.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(all = space16),
            verticalArrangement = Arrangement.spacedBy(space8),
            horizontalAlignment = Alignment.Start
        ) {
            FavorPremiumImage()
            Body(body = content.body)
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                CallToAction(content.buttonTitle, colorResource(content.tintColor))
            }
        }
        RightCaret(
            showCaret = content.showCaret,
            color = colorResource(content.tintColor),
            modifier = Modifier.padding(top = space16, end = space16, bottom = space16)
        )
    }
}

@Composable
private fun LeftImage(
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    // A null imageUrl emits nothing, and the row then starts directly with the text column.
    imageUrl?.let {
        // The space50 size is converted to whole pixels for the current density so that the
        // request matches the drawn size; toInt() truncates any fractional pixel.
        val imageSizePx = with(LocalDensity.current) {
            space50.toPx().toInt()
        }

        // Relative paths are resolved against the loyalty media base URL
        val baseLoyaltyMediaUrl = stringResource(id = R.string.favor_loyalty_base_image_url)
        val path = if (imageUrl.startsWith("https://")) imageUrl else "$baseLoyaltyMediaUrl$imageUrl"
        // The same pixel value is passed for width and height, so a square image is requested.
        val loyaltyProgramLogo =
            ImageServiceUtil.buildPNG(path, imageSizePx, imageSizePx)

        // One drawable serves both as the placeholder while loading and as the fallback when the
        // request fails.
        val noImage = painterResource(R.drawable.favor_slash)
        AsyncImage(
            model = ImageRequest.Builder(context = LocalContext.current)
                .data(loyaltyProgramLogo)
                .size(imageSizePx, imageSizePx)
                .scale(Scale.FIT)
                .build(),
            contentDescription = stringResource(id = R.string.loyalty_program_card),
            modifier = modifier,
            error = noImage,
            placeholder = noImage
        )
    }
}

@Composable
private fun CallToAction(
    title: String?,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // A null title renders nothing, leaving the enclosing row in the card empty.
    title?.let {
        Row(
            modifier = modifier,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                style = TuxedoTheme.typography.body.copy(
                    color = color,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
            // The decorative icon has a null contentDescription so accessibility services skip it.
            // It uses the same tint as the title.
            Icon(
                painter = painterResource(R.drawable.ic_caret_right_blue),
                contentDescription = null,
                tint = color,
            )
        }
    }
}

@Composable
private fun FavorPremiumImage(modifier: Modifier = Modifier){
    Image(
        painter = painterResource(R.drawable.favor_premium),
        contentDescription = stringResource(id = R.string.loyalty_program_card),
        modifier = modifier
    )
}

@Composable
private fun RightCaret(
    showCaret: Boolean,
    color: Color,
    modifier: Modifier = Modifier,
) {
    // The caret uses the same drawable and tint as the call-to-action arrow and appears only when
    // showCaret is true.
    if (showCaret) {
        Icon(
            painter = painterResource(R.drawable.ic_caret_right_blue),
            contentDescription = null,
            modifier = modifier,
            tint = color,
        )
    }
}

@Composable
private fun Body(
    body: String,
    modifier: Modifier = Modifier,
) {
    // Unlike the image and title, body is non-null and always drawn. Its colour comes from the
    // theme, not from the content's tint.
    Text(
        text = body,
        modifier = modifier,
        style = TuxedoTheme.typography.body.copy(
            color = TuxedoTheme.colors.foregroundPrimary,
            fontWeight = FontWeight.Medium,
        ),
    )
}
