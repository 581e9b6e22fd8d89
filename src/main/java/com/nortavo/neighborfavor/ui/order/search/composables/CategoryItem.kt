/*
 * Renders one search category in either of two forms: a circular image card with a one-line
 * centered name, or a list row built from the shared favor cell component. Both forms take a
 * category and a callback that receives the category id and name. The circular form sizes its
 * image request to the displayed size. The row form first builds a FavorCell model in getFavorCell
 * and passes it to ComposableFavorCell. That model uses an icon URL sized from size_50 and an
 * optional subtitle. The component's click listener then forwards only whole-cell clicks to the
 * callback.
 */
package com.nortavo.neighborfavor.ui.order.search.composables

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ActionType
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.DetailOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.bounceClickable
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.ui.order.search.content.SearchContent

@Composable
fun CircularCategoryItem(category: SearchContent.Category, modifier: Modifier = Modifier, onClick: (categoryId: String, categoryName: String) -> Unit) {
    // One dimension sets both the card and image size and, converted to pixels, the image service
    // request, so the fetched PNG matches what is drawn. For example, at density 2.5 a 32 dp value
    // becomes 80 px, and toInt drops any fraction.
    val dp = dimensionResource(R.dimen.space_80)
    // Image size in pixels for the image service request
    val size = LocalDensity.current.run { dp.toPx() }.toInt()
    // The click handler sits on the whole column, so tapping either the image or the name calls
    // onClick with the category id and name.
    Column(
        modifier = modifier
            .padding(vertical = space8)
            .bounceClickable { onClick(category.id, category.name) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The card supplies the circular outline and the elevation shadow around the image.
        Card(
            modifier = Modifier
                .padding(bottom = space8)
                .size(dp)
                .testId("Top_Categories_Card"),
            shape = CircleShape,
            elevation = CardDefaults.cardElevation(defaultElevation = space8)
        ) {
            // A null searchIcon passes null data to the request, and no placeholder or error image
            // is set on this request.
            val painter = rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current)
                    .data(category.searchIcon?.let { url ->
                        ImageServiceUtil.buildPNG(
                            url, size, size
                        )
                    })
                    .build()
            )
            // Clipping plus Crop scaling makes a non-square icon fill the circle instead of
            // leaving letterbox gaps.
            Image(
                painter = painter,
                contentDescription = category.name,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(dp)
                    .background(Theme.colors.foregroundTint),
                contentScale = ContentScale.Crop,
            )
        }
        // A single line with ellipsis and no soft wrap keeps every circular item the same height,
        // however long the name is.
        Text(
            text = category.name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space4)
                .testId("Top_Categories_Name"),
            style = Theme.typography.caption.copy(
                color = Theme.colors.foregroundPrimary,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            ),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            softWrap = false
        )
    }
}

/**
 * This is composable because it reads LocalContext and stringResource. It assembles left image,
 * title and optional detail, right caret, border and click id into one FavorCell. showBorder picks
 * a MARGIN bottom border over NONE.
 */
@Composable
private fun getFavorCell(category: SearchContent.Category, showBorder: Boolean = false): FavorCell {
    val defaultImage = R.drawable.default_favor_category

    // With no icon the URL falls back to an empty string, and the default category drawable serves
    // as both placeholder and error image.
    val leftOption = LeftOption.RoundImage(
        roundImage = ImageContent.NetworkImageContent(
            url = category.getCategoryImageUrl(LocalContext.current) ?: "",
            placeHolderId = defaultImage,
            errorResId = defaultImage,
        )
    )

    val mainContentOptions = MainContentOptions(
        titleOptions = TitleOptions(
            title = category.name,
        ),
        detailOptions = category.getDetailOptions(stringResource(id = R.string.category))
    )

    val rightOption = RightOption.Icon(
        leadingIcon = ImageContent.ResourceImageContent(
            resId = R.drawable.ic_caret_right_blue,
        )
    )

    // The category id travels as actionId so CategoryItem can read it back from the click data.
    val clickAction = ClickAction(
        actionId = category.id,
    )

    return FavorCell(
        leftOption = leftOption,
        mainContentOptions = mainContentOptions,
        rightOption = rightOption,
        bottomBorderType = if (showBorder) FavorCell.BottomBorderType.MARGIN else FavorCell.BottomBorderType.NONE,
        clickAction = clickAction,
    )
}

@Composable
fun CategoryItem(category: SearchContent.Category, modifier: Modifier = Modifier, showBorder: Boolean = false, onClick: (categoryId: String, categoryName: String) -> Unit) {
    // The cell model is rebuilt on each composition from the current category and showBorder.
    ComposableFavorCell(favorCell = getFavorCell(category, showBorder), modifier = modifier.fillMaxWidth(), listener = FavorCellClickListener { actionData, actionType ->
        if (actionType == ActionType.FAVOR_CELL) {
            // If actionData or its actionId is null, onClick is not called; the name comes from
            // the captured category, not from the cell.
            actionData?.actionId?.let { onClick(it, category.name) }
        }
    })
}

/**
 * Returns null when showSubtitle is false, which leaves the cell with no detail line; otherwise
 * the detail shows the given title.
 */
@Composable
private fun SearchContent.Category.getDetailOptions(title: String) = if (showSubtitle) DetailOptions(detail = title) else null


/**
 * Width and height both use the pixel size of size_50, so the request is square; the result is
 * null when searchIcon is null.
 */
private fun SearchContent.Category.getCategoryImageUrl(context: Context): String? {
    return searchIcon?.let { url ->
        ImageServiceUtil.buildPNG(
            url,
            context.resources.getDimensionPixelSize(R.dimen.size_50),
            context.resources.getDimensionPixelSize(R.dimen.size_50)
        )
    }
}
