/*
 * Draws one row of a selectable cuisine list inside a lazy list. The class holds the categories,
 * the selection callback, the selected id and an image pixel size. Its Content extension draws the
 * item at a given index. A click reports that item's key and id. The row shows a circular image,
 * the title, and a check mark when the item's id equals selectedId.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.filter.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.vectorResource
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import com.brivodor.delivery.shared.core.utils.ImageServiceUtil
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.size48
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.features.discover.data.impl.row.content.CircularCategoriesContent

/**
 * pxImageSize is the pixel width and height asked of the image service. It is separate from the
 * size48 display size the image is clipped to.
 */
class CuisineItemContent(
    private val items: List<CircularCategoriesContent.Category>,
    private val onCuisineSelected: (String, String) -> Unit,
    private val selectedId: String,
    private val pxImageSize: Int
) {

    @Composable
    fun LazyItemScope.Content(
        index: Int,
    ) {
        // Throws for an index outside items.
        val item = items[index]
        Row(
            modifier = Modifier
                .clickable {
                    // The key goes first and the id second, in the callback's (String, String)
                    // order.
                    onCuisineSelected(item.key, item.id)
                }
                .fillMaxWidth()
                .padding(space16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = rememberAsyncImagePainter(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(item.imageUrl?.let {
                            // Only a non-null imageUrl is turned into a square PNG request; a null
                            // URL leaves the request data null.
                            ImageServiceUtil.buildPNG(
                                it,
                                pxImageSize,
                                pxImageSize
                            )
                        })
                        .build()
                ),
                contentDescription = item.title,
                modifier = Modifier
                    .clip(CircleShape)
                    .size(size48)
                    .background(Theme.colors.foregroundTint),
                contentScale = ContentScale.Crop
            )
            // A null title shows as empty text. weight(1f) gives the text the leftover width,
            // which keeps the check icon at the row's end.
            Text(
                text = item.title ?: "",
                modifier = Modifier
                    .weight(1f)
                    .padding(start = space16),
                style = Theme.typography.title
            )
            // Matched by id, not by key, so any item whose id equals selectedId gets the mark.
            if (item.id == selectedId) {
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.check),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = space16)
                        .size(space24),
                    tint = Theme.colors.bluePrimary
                )
            }
        }
        // Placed after the Row, so every item, the last one included, ends with it.
        Divider()
    }

}
