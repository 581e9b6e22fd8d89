/*
 * Fills the middle of the menu toolbar row according to the current MenuState. For menu content, a
 * pending MMO offer shows a countdown timer, and expiry of that timer asks the screen behaviours
 * to refresh the menu. Without an offer, the merchant's name is shown. Aisle and promotion screens
 * always show a fixed title, and any other state leaves only a flexible spacer. Every title goes
 * through MenuTitleComponent, which animates the text in and out as its visibility changes.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.composables.toolbar

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.tools.compose.utils.modifiers.testId
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuScreenBehaviors
import com.nortavo.neighborfavor.features.menu.ui.impl.R
import com.nortavo.neighborfavor.features.post.mmo.ui.components.MmoTimer

/**
 * Declared on RowScope because the fallback branch needs Modifier.weight, which only exists inside
 * a Row.
 */
@Composable
fun RowScope.ToolbarContent(
    menuState: MenuState,
    showTitle: Boolean,
    menuScreenBehaviors: MenuScreenBehaviors,
    modifier: Modifier = Modifier,
) {
    when (menuState) {
        is MenuState.MenuContent -> {
            // The let block returns the Box's Unit result, which is never null, so the elvis
            // branch runs only when mmoOffer is null. In that case the merchant title is shown,
            // and showTitle decides whether it appears.
            menuState.mmoOffer?.let { mmo ->
                Box(
                    modifier = modifier
                        .fillMaxSize()
                        .padding(top = space12)
                        .statusBarsPadding(),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // When the timer runs out, onRefreshMenuPostMmo is called so the menu can be
                    // reloaded.
                    MmoTimer(
                        mmoOffer = mmo,
                        onExpired = { menuScreenBehaviors.onRefreshMenuPostMmo() },
                    )
                }
            } ?: MenuTitleComponent(
                title = menuState.merchantName.orEmpty(),
                showTitle = showTitle,
                modifier = modifier,
            )
        }

        is MenuState.AisleSectionContent -> {
            // The aisle title is always visible and ignores showTitle.
            MenuTitleComponent(
                title = stringResource(R.string.shop_by_aisle),
                showTitle = true,
                modifier = modifier,
            )
        }

        is MenuState.PromotionContent -> {
            // A promotion uses its own name as the title and, like the aisle screen, always shows
            // it.
            MenuTitleComponent(
                title = menuState.name,
                showTitle = true,
                modifier = modifier,
            )
        }

        else -> {
            // For any other state, such as loading, the weighted spacer takes up the row's
            // leftover width so the items around it keep their places.
            Spacer(
                modifier = modifier
                    .weight(1f),
            )
        }
    }
}

@Composable
fun MenuTitleComponent(
    title: String,
    showTitle: Boolean,
    modifier: Modifier = Modifier,
) {
    // Because the target state is only a Boolean, each change of showTitle animates between the
    // centred text and an empty slot; the title changing on its own does not start a new
    // transition.
    AnimatedContent(
        targetState = showTitle,
        modifier = modifier,
        label = "MainContent",
    ) { isShown ->
        if (isShown) {
            // The text fills the width with horizontal padding and is centred, so it stays in the
            // middle whatever its length.
            Text(
                text = title,
                modifier =
                    Modifier
                        .padding(horizontal = space16)
                        .fillMaxWidth()
                        .testId(id = "Section_Content_Title"),
                style = Theme.typography.h5,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.ExtraBold,
            )
        }
    }
}
