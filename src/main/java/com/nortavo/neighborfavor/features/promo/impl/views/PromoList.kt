/*
 * Renders a lazily composed vertical list of promo cards and reports impressions and clicks
 * through caller callbacks. PromoList creates one scroll state and shares it with the impression
 * effect and the list, then passes each card whose type is not UNKNOWN to PromoCardCell.
 * PromoCardCell works out the display values (new-card dot colour, image URL, body with expiry
 * text) and hands them to textCardFavorCell, which builds the design-system FavorCell model that
 * ComposableFavorCell draws.
 */
package com.nortavo.neighborfavor.features.promo.impl.views

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageSize
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.NotificationDot
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.tools.compose.utils.ImpressionLaunchedEffect
import com.nortavo.neighborfavor.features.promo.data.api.PromoCard
import com.nortavo.neighborfavor.features.promo.data.api.PromoCardType
import com.nortavo.neighborfavor.promo.home.ui.impl.R

import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun PromoList(
    promoCards: ImmutableList<PromoCard>,
    onPromoClicked: (PromoCard) -> Unit,
    modifier: Modifier = Modifier,
    onPromoImpression: (PromoCard, Int) -> Unit
) {
    // One state object goes to both the impression effect and the LazyColumn, so both work from
    // the same scroll position.
    val state = rememberLazyListState()
    ImpressionLaunchedEffect(items = promoCards, listState = state, onImpression = onPromoImpression)
    LazyColumn(modifier = modifier, state = state) {
        // Cards of type UNKNOWN still take an item slot but draw nothing, and they stay in the
        // list given to the impression effect.
        items(items = promoCards) { promoCard ->
            if (promoCard.type != PromoCardType.UNKNOWN) {
                PromoCardCell(promoCard, onPromoClicked)
            }
        }
    }
}

@Composable
private fun PromoCardCell(promoCard: PromoCard, onPromoClicked: (PromoCard) -> Unit) {
    val context = LocalContext.current
    // Clicks are enabled only when the card has a deeplink. A click logs an impression and then a
    // click on the card before the caller's callback runs.
    val modifier = Modifier
        .fillMaxWidth()
        .clickable(
            enabled = promoCard.deeplink != null,
            onClick = {
                promoCard.logImpression()
                promoCard.logClick()
                onPromoClicked.invoke(promoCard)
            }
        )
    val notificationDotColor = if (promoCard.isNew) colorResource(id = R.color.red_primary) else null
    // An empty URL becomes null, so no left image is built for that card.
    val imageUrl = if (promoCard.imageUrl.isEmpty()) null else promoCard.imageUrl
    // The formatted expiry string is joined straight onto the body, with no separator added here.
    val description = if (promoCard.expirationDate.isEmpty()) {
        promoCard.body
    } else {
        promoCard.body + context.getString(R.string.expires_on, promoCard.expirationDate)
    }

    val card = textCardFavorCell(
        title = promoCard.title,
        body = description,
        notificationDotColor = notificationDotColor,
        imageUrl = imageUrl,
        deepLink = promoCard.deeplink
    )
    ComposableFavorCell(card, modifier = modifier)
}

private fun textCardFavorCell(
    title: String,
    body: String,
    notificationDotColor: Color?,
    imageUrl: String?,
    deepLink: String?
): FavorCell {
    // The new-card dot exists only inside the round image, so a new card without an image URL
    // shows no dot.
    val leftOption = imageUrl?.takeIf { it.isNotEmpty() }?.let {
        LeftOption.RoundImage(
            roundImage = ImageContent.NetworkImageContent(it),
            notificationDot = notificationDotColor?.let { NotificationDot(it) }
        )
    }
    val mainContent = MainContentOptions(
        titleOptions = TitleOptions(title),
        bodyOptions = BodyOptions(body = body, maxLines = Int.MAX_VALUE)
    )
    // The caret icon appears under the same condition that enables the click, a non-null deep
    // link, so only tappable cells show it.
    val rightOption = deepLink?.let {
        RightOption.Icon(
            leadingIcon = ImageContent.ResourceImageContent(R.drawable.ic_caret_right_blue, ImageSize.MEDIUM)
        )
    }
    return FavorCell(
        leftOption = leftOption,
        mainContentOptions = mainContent,
        rightOption = rightOption
    )
}
