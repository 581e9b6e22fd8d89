/*
 * Renders the main text block of a favor cell as a top-aligned column: a title section, then an
 * optional body line, then an optional detail row. MainContentOptions is split into its title,
 * body and detail parts, and a private composable draws each part from its own options type.
 * Style, weight and color fall back to theme values whenever an option is null. The click listener
 * is passed down only to the title, where it is called only by a title icon that has a
 * clickAction.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.cell.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.brivodor.delivery.shared.design.systems.components.R
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ActionType
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.DetailOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.bodyLineHeight
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.brivodor.delivery.shared.design.systems.theme.space4
import com.brivodor.delivery.shared.design.systems.theme.space8
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId

@Composable
fun FavorCellMainContent(
    options: MainContentOptions,
    modifier: Modifier = Modifier,
    listener: FavorCellClickListener? = null,
) {
    val titleOptions = options.titleOptions
    val bodyOptions = options.bodyOptions
    val detailOptions = options.detailOptions
    options.actionOptions

    // Children stack in a fixed order: title, then body, then detail. A null body or detail is
    // skipped and leaves no gap, so the detail then sits directly under the title.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Title
        TitleContent(
            options = titleOptions,
            modifier = Modifier,
            listener = listener,
        )

        // Body
        bodyOptions?.let { BodyContent(it) }

        // Detail
        detailOptions?.let { DetailContent(it) }
    }
}

@Composable
private fun DetailContent(options: DetailOptions) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and its trailing spacer are added together, so with no icon the detail text
        // starts at the row's left edge. A tint of Color.Unspecified keeps the drawable's own
        // colors instead of recoloring it.
        options.icon?.let { icon ->
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(top = space4),
                tint = Color.Unspecified,
            )
            Spacer(modifier = Modifier.width(space8))
        }
        // A null color falls back to foregroundSecondary here, while the body's fallback is
        // foregroundPrimary.
        Text(
            modifier = Modifier
                .padding(
                    top = space4,
                    end = space8,
                )
                .testId("favor-cell-main-detail"),
            text = options.detail,
            maxLines = options.maxLines,
            style = options.style ?: Theme.typography.body,
            fontWeight = options.fontWeight ?: FontWeight.Normal,
            color = options.color ?: Theme.colors.foregroundSecondary,
            lineHeight = bodyLineHeight,
        )
    }
}

@Composable
private fun Title(
    options: TitleOptions,
    modifier: Modifier = Modifier,
    listener: FavorCellClickListener? = null,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title Text is held in a lambda so the same call can be placed either inside a
        // SelectionContainer or on its own without repeating its arguments. A null fontWeight is
        // passed through, so the chosen style decides the weight.
        val title: @Composable () -> Unit = {
            Text(
                modifier = Modifier
                    .testId("favor-cell-main-title-text")
                    .then(
                        if (options.disabled) {
                            // Disabled dims only the title text to a quarter of its opacity; the
                            // icon next to it keeps full opacity and stays clickable.
                            Modifier.alpha(0.25f)
                        } else {
                            Modifier
                        },
                    ),
                text = options.title,
                maxLines = options.maxLines,
                overflow = TextOverflow.Ellipsis,
                style = options.style ?: Theme.typography.h5,
                fontWeight = options.fontWeight,
                color = options.color ?: Theme.colors.foregroundPrimary,
            )
        }

        if (options.isCopyable) {
            SelectionContainer {
                title()
            }
        } else {
            title()
        }

        // The padding comes after the fixed size, so it sits inside the space24 box. The drawn
        // image is therefore smaller than space24 by twice that padding.
        options.icon?.let { icon ->
            val iconModifier = Modifier
                .size(space24)
                .padding(dimensionResource(R.dimen.space_4))
                .then(
                    options.clickAction?.let {
                        val interactionSource = remember { MutableInteractionSource() }
                        // An unbounded ripple can draw beyond the icon's small box. The
                        // interaction source remembered above links that indication to this
                        // clickable.
                        val ripple = ripple(bounded = false)

                        Modifier.clickable(
                            interactionSource = interactionSource,
                            indication = ripple,
                            onClick = remember(options, listener) {
                                {
                                    // The click lambda is rebuilt only when options or listener
                                    // change. With a null listener, a tap still shows the ripple
                                    // but nothing is reported. The event is tagged TITLE_ICON so
                                    // the listener can tell it apart from other action types.
                                    listener?.onFavorCellClicked(
                                        options.clickAction,
                                        ActionType.TITLE_ICON,
                                    )
                                }
                            },
                        )
                    } ?: Modifier,
                )

            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = iconModifier,
            )
        }
    }
}

@Composable
private fun TitleContent(
    options: TitleOptions,
    modifier: Modifier = Modifier,
    listener: FavorCellClickListener? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
        ) {
            // The row above the title holds only Chip, which is added when isNew is true; when
            // isNew is false the row is empty.
            if (options.isNew) {
                Chip()
            }
        }

        Title(
            options = options,
            listener = listener,
        )
    }
}

@Composable
private fun BodyContent(options: BodyOptions) {
    // Body text ends with an ellipsis once it goes past maxLines. A null style or weight falls
    // back to the theme body typography and FontWeight.Normal.
    Text(
        modifier = Modifier
            .padding(
                top = space4,
                end = space8,
            )
            .testId("favor-cell-main-body"),
        text = options.body,
        maxLines = options.maxLines,
        style = options.style ?: Theme.typography.body,
        overflow = TextOverflow.Ellipsis,
        fontWeight = options.fontWeight ?: FontWeight.Normal,
        color = options.color ?: Theme.colors.foregroundPrimary,
        lineHeight = bodyLineHeight,
    )
}
