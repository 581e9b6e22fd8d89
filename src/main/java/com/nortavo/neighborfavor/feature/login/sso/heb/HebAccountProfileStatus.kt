/*
 * Renders an account section as a title, a divider, one tappable cell chosen by state.isLinked, a
 * spacer and a closing divider. The linked cell shows state.name with an unlink label and calls
 * onUnlinkRequest on tap. The unlinked cell shows prompt text and calls onLinkRequest. Only
 * isLinked and name are read here; loading and actionState are not.
 */
package com.nortavo.neighborfavor.feature.login.sso.heb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.brivodor.delivery.shared.design.systems.components.favor.cell.composables.ComposableFavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.listeners.FavorCellClickListener
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.BodyOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ClickAction
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.DetailOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.FavorCell
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageContent
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.ImageSize
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.LeftOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.MainContentOptions
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.RightOption
import com.brivodor.delivery.shared.design.systems.components.favor.cell.model.TitleOptions
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space1
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24
import com.nortavo.neighborfavor.R

/**
 * The callbacks default to empty lambdas, so a tap does nothing unless the caller supplies them.
 */
@Suppress("LongMethod")
@Composable
fun HebAccountProfileStatus(
    state: HebAccountProfileState,
    modifier: Modifier = Modifier,
    onLinkRequest: () -> Unit = {},
    onUnlinkRequest: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.heb_account),
            style = Theme.typography.h5,
            modifier = Modifier.padding(space16),
        )
        // The divider spans the width less 16 on each side, is space1 thick and uses the tint
        // color, the same as the closing divider.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space16),
            thickness = space1,
            color = Theme.colors.foregroundTint,
        )
        // The unlinked branch never reads name. The linked branch puts name in the cell body, so
        // the default empty name gives a blank body line.
        if (!state.isLinked) {
            UnlinkedAccountCell(onLinkRequest)
        } else {
            LinkedAccountCell(state.name, unLinkRequest = onUnlinkRequest)
        }
        // Both cells use BottomBorderType.NONE and draw no border of their own, so this 24-high
        // gap and the divider below end the section.
        Spacer(modifier = Modifier.height(space24))
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = space16),
            thickness = space1,
            color = Theme.colors.foregroundTint,
        )
    }
}

@Composable
fun LinkedAccountCell(name: String, modifier: Modifier = Modifier, unLinkRequest: () -> Unit) {
    // The cell model is rebuilt on each recomposition. The title and unlink label are read from
    // resources, and the unlink detail is drawn in semibold primary blue.
    val favorCell = FavorCell(
        leftOption = LeftOption.RoundImage(ImageContent.ResourceImageContent(R.drawable.heb_logo_circle)),
        mainContentOptions = MainContentOptions(
            titleOptions = TitleOptions(title = stringResource(R.string.account_linked)),
            bodyOptions = BodyOptions(body = name),
            detailOptions = DetailOptions(
                detail = stringResource(R.string.unlink),
                color = Theme.colors.bluePrimary,
                fontWeight = FontWeight.SemiBold,
            ),
        ),
        rightOption = RightOption.Icon(ImageContent.ResourceImageContent(R.drawable.ic_caret_right_blue, ImageSize.MEDIUM)),
        bottomBorderType = FavorCell.BottomBorderType.NONE,
        clickAction = ClickAction(),
    )
    // The listener is remembered per callback instance, so it is rebuilt only when a different
    // unLinkRequest is passed. Both click arguments are ignored, so any tap on the cell calls
    // unlink.
    val listener = remember(unLinkRequest) {
        FavorCellClickListener { _, _ -> unLinkRequest() }
    }
    ComposableFavorCell(favorCell, modifier.fillMaxWidth(), listener)
}

@Composable
private fun UnlinkedAccountCell(onLinkRequest: () -> Unit) {
    // The prompt body may wrap to three lines, and there is no detail line, unlike the linked
    // cell.
    val favorCell = FavorCell(
        leftOption = LeftOption.RoundImage(ImageContent.ResourceImageContent(R.drawable.heb_logo_circle)),
        mainContentOptions = MainContentOptions(
            titleOptions = TitleOptions(title = stringResource(R.string.heb_unlinked_profile_title)),
            bodyOptions = BodyOptions(body = stringResource(R.string.heb_unlinked_profile_body), maxLines = 3),
        ),
        rightOption = RightOption.Icon(ImageContent.ResourceImageContent(R.drawable.ic_caret_right_blue, ImageSize.MEDIUM)),
        bottomBorderType = FavorCell.BottomBorderType.NONE,
        clickAction = ClickAction(),
    )
    val listener = remember(onLinkRequest) {
        FavorCellClickListener { _, _ -> onLinkRequest() }
    }
    // This cell takes no modifier, so it is always full width and the caller cannot style it.
    ComposableFavorCell(favorCell, Modifier.fillMaxWidth(), listener)
}
