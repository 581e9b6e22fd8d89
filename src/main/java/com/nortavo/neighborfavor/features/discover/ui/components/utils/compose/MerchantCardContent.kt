/*
 * Draws a merchant card as three layers stacked in one Box: a 2:1 image, an optional badge and a
 * clickable text column. The column begins with an empty 2:1 spacer, so its texts sit just below
 * the image. Z-index puts the image above the column and the badge above the image. All three
 * layers share the same top and side padding, which keeps them aligned. The first overload only
 * converts a MerchantContent into the plain values that the second overload draws.
 */
package com.nortavo.neighborfavor.features.discover.ui.components.utils.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex

import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.highShadow
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.MerchantContent
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantBadgeTheme
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.MerchantRating
import com.nortavo.neighborfavor.features.discover.data.merchant.api.models.isGreen
import com.nortavo.neighborfavor.features.discover.ui.api.MerchantCardBadgeTheme
import com.nortavo.neighborfavor.features.discover.ui.components.R
import com.nortavo.neighborfavor.features.discover.ui.components.utils.getAlphaLevelBy

@Composable
fun MerchantCardContent(
    merchantContent: MerchantContent,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    onClick: () -> Unit
) {
    // Flattens the merchant's nested delivery details into plain arguments. A null subtitle
    // becomes an empty string.
    MerchantCardContent(
        name = merchantContent.name,
        body = merchantContent.merchantDeliveryDetails.deliveryFee,
        badgeText = merchantContent.merchantDeliveryDetails.merchantBadge.text,
        flavorText = merchantContent.flavorText,
        imageUrl = merchantContent.displayImageUrl,
        subtitle = subtitle.orEmpty(),
        open = merchantContent.isOpen,
        green = merchantContent.merchantDeliveryDetails.deliveryTextColor.isGreen,
        modifier = modifier,
        showFavorGoldLogo = merchantContent.merchantDeliveryDetails.shouldShowFavorGoldLogo,
        scrollyMerchant = merchantContent.isScrollyMerchant,
        rating = merchantContent.merchantRating,
        theme = when (merchantContent.merchantDeliveryDetails.merchantBadge.theme) {
            // Because this when is used as a value, it must cover every MerchantBadgeTheme value,
            // so a new value needs a branch here before the code compiles.
            MerchantBadgeTheme.BLUE -> MerchantCardBadgeTheme.BLUE
            MerchantBadgeTheme.GREEN -> MerchantCardBadgeTheme.GREEN
            MerchantBadgeTheme.GOLD -> MerchantCardBadgeTheme.GOLD
        },
        onClick = onClick
    )
}

@Composable
fun MerchantCardContent(
    name: String,
    body: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    subtitle: String = "",
    badgeText: String = "",
    flavorText: String = "",
    open: Boolean = true,
    green: Boolean = false,
    showFavorGoldLogo: Boolean = false,
    scrollyMerchant: Boolean = false,
    rating: MerchantRating = MerchantRating.NONE,
    theme: MerchantCardBadgeTheme = MerchantCardBadgeTheme.BLUE,
    onClick: () -> Unit
) {
    // The shadow and the clip use the same shape, so the shadow follows the image's rounded
    // corners exactly.
    val contentShape = RoundedCornerShape(space16)

    // Children are drawn in zIndex order, not in the order they are written: the content column
    // (0), then the image (1), then the badge (2).
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        //Image
        CardImage(
            imageUrl = imageUrl,
            open = open,
            modifier = Modifier
                .fillMaxWidth()
                .merchantContentPadding()
                .highShadow(contentShape)
                .clip(contentShape)
                .background(Theme.colors.backgroundRaised)
                .zIndex(Z_INDEX_CARD_IMAGE)
        )

        //Badge
        if (badgeText.isNotBlank()) {
            // Shown only when the text has a non-blank character. Its padding matches the image's,
            // which puts it at the image's top-left corner.
            MerchantCardBadge(
                modifier = Modifier
                    .merchantContentPadding()
                    .zIndex(Z_INDEX_BADGE),
                text = badgeText,
                theme = theme
            )
        }

        // Content
        Column(
            modifier = Modifier
                .clip(RoundedCornerShape(space24))
                .clickable { onClick() }
                .merchantContentPadding()
                .zIndex(Z_INDEX_CONTENT),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Has the same width, 2:1 ratio and padding as CardImage, so it takes up exactly the
            // area the image covers. For example, a 300-wide image is 150 high, and this spacer
            // pushes the texts down by those same 150. If the two ever differ, the texts slide
            // under the image or leave a gap.
            CardImageSpaceHolder()

            // Text details
            MerchantCardTexts(
                name = name,
                detail = subtitle,
                body = body,
                extra = flavorText,
                rating = rating,
                isOpen = open,
                isGreen = green,
                showsSecondLine = scrollyMerchant,
                isFavorGold = showFavorGoldLogo,
                modifier = Modifier.padding(top = space8, bottom = space8)
            )
        }
    }

}

@Composable
private fun CardImage(
    imageUrl: String,
    open: Boolean,
    modifier: Modifier = Modifier
) {
    val context = LocalContext.current
    // Alpha of the dark overlay drawn on a closed merchant's image, read from a dimension resource
    // through getAlphaLevelBy.
    val closedMerchantSaturationLevel =
        context.getAlphaLevelBy(R.dimen.discover_closed_merchant_image_alpha)

    // Crossfades the image in once Coil has loaded it. Crop fills the whole 2:1 box, and the
    // foregroundTint background shows behind it until then.
    Image(
        painter = rememberAsyncImagePainter(
            ImageRequest.Builder(context)
                .data(imageUrl)
                .crossfade(true)
                .build()
        ),
        contentDescription = null,
        contentScale = ContentScale.Crop,
        modifier = modifier
            .aspectRatio(2f)
            .background(Theme.colors.foregroundTint)
            .conditional(!open) {
                // Draws the image first and then a translucent black rectangle over its full size,
                // which darkens it. The cached draw block is built again only when the size or the
                // state it reads changes.
                drawWithCache {
                    onDrawWithContent {
                        drawContent()
                        drawRect(Color.Black.copy(alpha = closedMerchantSaturationLevel))
                    }
                }
            }
    )

}

/**
 * Adds top and horizontal padding but none at the bottom. The image, the badge and the column all
 * use it, so they line up with each other.
 */
fun Modifier.merchantContentPadding(): Modifier {
    return this then Modifier
        .padding(top = space8)
        .padding(horizontal = space8)
}

@Composable
private fun CardImageSpaceHolder(
    modifier: Modifier = Modifier
) {
    // Empty space for image
    Spacer(
        modifier
            .fillMaxWidth()
            .aspectRatio(2f)
    )
}

/**
 * Only the relative order of these three values matters: badge above image, image above content.
 */
private const val Z_INDEX_CARD_IMAGE = 1f
private const val Z_INDEX_BADGE = 2f
private const val Z_INDEX_CONTENT = 0f
