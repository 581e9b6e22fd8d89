/*
 * Draws a horizontally scrolling row of circular category tiles, each a round image above a
 * centred caption. CircularCategoriesRow puts caller-supplied items in a LazyRow and reports the
 * indices on screen to an optional impression callback. CircularCategoryItem renders one tile. It
 * passes its selection flag to CategoryImage, which adds a blue ring, and uses the same flag to
 * colour the title blue. Selection is also exposed to accessibility as a toggleable state with a
 * radio-button role.
 */
package com.nortavo.neighborfavor.features.discover.ui.categories.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.highShadow
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.bounceClickable
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.conditional
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import kotlinx.collections.immutable.ImmutableList

@Composable
fun CircularCategoryItem(
    title: String,
    imageUrl: String?,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    maxLines: Int = 1,
    onClick: () -> Unit,
) {
    val cardImageWidth = dimensionResource(R.dimen.discover_categories_card_image_width)

    // The card is the image width plus space8 on each side. For example, a 64dp image with an 8dp
    // space8 gives an 80dp card, so the caption has a little more room than the image.
    val cardWidth = cardImageWidth + (space8 * 2)

    // The toggleable state mirrors selected, and the RadioButton role means screen readers
    // announce the tile as one choice in a group. The width comes before the click modifier, so
    // the touch area spans the whole card.
    Column(
        modifier = modifier
            .width(cardWidth)
            .semantics { toggleableState = ToggleableState(selected) }
            .testId("Category_Item")
            .bounceClickable(
                role = Role.RadioButton,
                onClick = onClick
            ),
        verticalArrangement = Arrangement.spacedBy(space8, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CategoryImage(
            url = imageUrl,
            contentDescription = title,
            size = cardImageWidth,
            modifier = Modifier.padding(top = space8),
            selected = selected,
        )

        // The caption fills the card width minus space4 on each side. Long titles are therefore
        // centred and cut with an ellipsis at the card edge after maxLines lines.
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space4)
                .testId("Category_Title"),
            style = Theme.typography.caption.copy(
                color = if (selected) Theme.colors.bluePrimary
                else Theme.colors.foregroundPrimary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines
        )
    }
}

@Composable
fun <T> CircularCategoriesRow(
    categories: ImmutableList<T>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(horizontal = space16, vertical = space8),
    state: LazyListState = rememberLazyListState(),
    onItemImpression: ((Int) -> Unit)? = null,
    itemKey: ((T) -> Any)? = null,
    itemContent: @Composable LazyItemScope.(item: T) -> Unit,
) {
    // Observe visible items to notify impressions
    LaunchedEffect(state, onItemImpression) {
        // snapshotFlow emits only when the list of visible indices differs from the previous one.
        // Each emission reports every visible index, not just the new ones, so an item that stays
        // on screen while others scroll in is reported again. Any de-duplication is left to the
        // callback. The effect restarts whenever state or the onItemImpression instance changes,
        // and each restart reports the current visible set again.
        snapshotFlow {
            state.layoutInfo.visibleItemsInfo
                .map { it.index }
        }.collect { indices ->
            indices.forEach { index ->
                onItemImpression?.invoke(index)
            }
        }
    }

    LazyRow(
        modifier = modifier,
        state = state,
        contentPadding = contentPadding,
    ) {
        // When itemKey is null, LazyRow keys items by position, so reordering categories moves
        // item state along with the positions rather than with the items.
        items(
            items = categories,
            key = itemKey,
            itemContent = itemContent
        )
    }
}

@Composable
private fun CategoryImage(
    url: String?,
    contentDescription: String?,
    size: Dp,
    modifier: Modifier = Modifier,
    selected: Boolean = false,
) {
    // The dp size is converted to whole pixels so the image service is asked for exactly the
    // rendered size. For example, 64dp at density 2.0 gives a 128 by 128 pixel PNG.
    val sizePx = LocalDensity.current.run { size.toPx().toInt() }

    // When url is null, no service URL is built and the request carries null data. The
    // foregroundTint background still fills the circle.
    val painter = rememberAsyncImagePainter(
        model = ImageRequest.Builder(context = LocalContext.current)
            .data(url?.let { ImageServiceUtil.buildPNG(it, sizePx, sizePx) })
            .build()
    )

    Image(
        painter = painter,
        contentDescription = contentDescription,
        modifier = modifier
            .conditional(selected) {
                border(
                    width = dimensionResource(R.dimen.space_2),
                    color = Theme.colors.bluePrimary,
                    shape = CircleShape
                )
            }
            .highShadow(shape = CircleShape)
            .clip(CircleShape)
            .size(size)
            .background(color = Theme.colors.foregroundTint),
        contentScale = ContentScale.Crop
    )
}
