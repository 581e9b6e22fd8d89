/*
 * Renders one search result as a full-width cell whose model getFavorCell builds from the result
 * content. Helper functions choose the detail text, the text color and the click action from the
 * result's type and fields. Disabled results get the disabled foreground color and no click
 * action. For FAVOR_CELL clicks the callback receives the action id, which is the result id,
 * together with the result's title.
 */
package com.nortavo.neighborfavor.ui.order.search.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ActionType
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.DetailOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.brivodor.delivery.shared.tools.string.model.extensions.context.receivers.composable.asString
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.ui.order.search.content.SearchContent

@Composable
fun SearchItem(
    searchResultContent: SearchContent.SearchResultContent,
    modifier: Modifier = Modifier,
    onFavorCellClicked: (id: String, searchTerm: String) -> Unit,
) {
    // The model is rebuilt on every recomposition because the helpers read theme colors and
    // resolve strings in composition.
    val favorCell = getFavorCell(searchResultContent)

    ComposableFavorCell(
        favorCell,
        modifier
            .fillMaxWidth(),
        FavorCellClickListener { actionData, actionType ->
            if (actionType == ActionType.FAVOR_CELL) {
                // The second argument is the result's title, not the text the user typed.
                actionData?.actionId?.let { onFavorCellClicked(it, searchResultContent.title) }
            }
        }
    )
}

/**
 * A null image becomes an empty url, and the merchant drawable is used both as placeholder and on
 * error.
 */
@Composable
private fun getFavorCell(content: SearchContent.SearchResultContent): FavorCell = FavorCell(
    leftOption = LeftOption.RoundImage(
        roundImage = ImageContent.NetworkImageContent(
            url = content.image ?: "",
            placeHolderId = R.drawable.ic_round_med_merchant,
            errorResId = R.drawable.ic_round_med_merchant
        )
    ),
    mainContentOptions = MainContentOptions(
        titleOptions = TitleOptions(
            title = content.title,
            color = getTextColor(content.type)
        ),
        bodyOptions = content.description?.let {
            // The body is set only when a description exists; otherwise bodyOptions stays null.
            BodyOptions(
                body = it,
                color = getTextColor(content.type)
            )
        },
        detailOptions = getDetailsText(content)?.asString()?.let {
            // The detail is resolved to text here; a null from getDetailsText leaves detailOptions
            // null.
            DetailOptions(
                detail = it,
                color = getTextColor(content.type)
            )
        }
    ),
    bottomBorderType = FavorCell.BottomBorderType.NONE,
    clickAction = getClickAction(content.type, content.id)
)

/**
 * The branches are checked in order. With a non-empty caption, a non-empty eta and an open
 * merchant, both are joined. With eta only and an open merchant, the eta is shown alone. A
 * non-empty caption on its own, even when closed, returns the caption. Anything else gives null.
 */
@Composable
private fun getDetailsText(content: SearchContent.SearchResultContent): StringModel? {
    // The caption is resolved only to test whether it is empty; a null caption becomes "".
    val preAskString = content.caption?.asString().orEmpty()
    val isPreAskNotEmpty = preAskString.isNotEmpty()
    val etaString = content.preAskEta
    val isEtaNotEmpty = etaString.isNotEmpty()
    val isMerchantOpen = content.isOpen

    return when {
        // For example, eta "20 min" and caption "Pre-order" on an open merchant give
        // pre_ask_concat with the eta as its first argument and the caption as its second.
        isPreAskNotEmpty && isEtaNotEmpty && isMerchantOpen -> {
            stringModel(
                value = R.string.pre_ask_concat,
                etaString,
                preAskString
            )
        }

        isEtaNotEmpty && isMerchantOpen -> {
            stringModel(
                value = etaString
            )
        }

        // This branch also covers a closed merchant that has an eta, so the eta is dropped and the
        // unresolved caption model is returned.
        isPreAskNotEmpty -> {
            content.caption
        }

        else -> null
    }
}

/**
 * Disabled results get no ClickAction, so their cell carries no action id.
 */
private fun getClickAction(type: SearchContent.SearchResultContent.Type, id: String) =
    if (type == SearchContent.SearchResultContent.Type.TYPE_RESULT_DISABLED) {
        null
    } else {
        ClickAction(
            actionId = id
        )
    }

@Composable
private fun getTextColor(type: SearchContent.SearchResultContent.Type) = when (type) {
    // Every other type gets a null color, so no explicit color is passed to the title, body or
    // detail.
    SearchContent.SearchResultContent.Type.TYPE_RESULT_DISABLED -> Theme.colors.foregroundDisabled
    else -> null
}
