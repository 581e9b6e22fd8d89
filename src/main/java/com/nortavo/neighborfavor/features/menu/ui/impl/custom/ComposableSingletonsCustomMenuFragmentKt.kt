/*
 * Holds composable lambdas as fields of one object: three scaffold setups, each wrapped by its own
 * Surface lambda, and two item contents for a lazy list. The scaffold setups build
 * CustomMenuScaffold with a MenuState.MenuContent, a persistent list of custom cart entries, a
 * MenuAlertState, a no-op back handler and MenuAction.Idle, and they go from no entries, to three
 * entries, to three entries plus alerts. Each Surface lambda reads a scaffold field declared above
 * it. An object sets up its properties in declaration order, so a wrapper moved above its scaffold
 * field would read it before it is set.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.custom

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource

import com.brivodor.delivery.shared.design.systems.theme.space8
import com.nortavo.neighborfavor.features.cart.data.api.Cart
import com.nortavo.neighborfavor.features.menu.data.api.models.BannerAlert
import com.nortavo.neighborfavor.features.menu.ui.api.MenuState
import com.nortavo.neighborfavor.features.menu.ui.impl.MenuAction
import com.nortavo.neighborfavor.features.menu.ui.impl.R

import kotlinx.collections.immutable.persistentListOf

/**
 * The backtick names contain dollar signs and minus signs, which the property-naming rule would
 * flag.
 */
@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsCustomMenuFragmentKt {
    /**
     * Private, and in this object read only by the Surface lambda that follows.
     */
    private val `lambda$167565943` =
        @Composable {
            // The empty case: no custom entries and a default MenuAlertState. With a no-op
            // onBackPressed and MenuAction.Idle, nothing reacts to input.
            CustomMenuScaffold(
                menuState =
                    MenuState.MenuContent(
                        merchantName = "Taco Bell",
                    ),
                items = persistentListOf(),
                alerts = MenuAlertState(),
                onBackPressed = {},
                action = MenuAction.Idle,
            )
        }

    private val `lambda$1613821084` =
        @Composable {
            // The scaffold field is passed directly as the Surface content, so the scaffold is
            // drawn on the Surface rather than straight on the window.
            Surface(content = `lambda$167565943`)
        }

    /**
     * Uses a different merchant name from the empty case, with the same default alerts and idle
     * action.
     */
    private val `lambda$1007133356` =
        @Composable {
            // The entry with id "3" has an empty description, so a blank row sits beside filled
            // ones.
            CustomMenuScaffold(
                menuState =
                    MenuState.MenuContent(
                        merchantName = "Pizza Hut",
                    ),
                items =
                    persistentListOf(
                        Cart.CartEntry.Custom(id = "1", description = "Large pizza with extra cheese"),
                        Cart.CartEntry.Custom(id = "2", description = "2 liter Coke"),
                        Cart.CartEntry.Custom(id = "3", description = ""),
                    ),
                alerts = MenuAlertState(),
                onBackPressed = {},
                action = MenuAction.Idle,
            )
        }

    private val `lambda$-1212480153` =
        @Composable {
            // Wraps the three-entry scaffold in the same way that the first wrapper wraps the
            // empty case.
            Surface(content = `lambda$1007133356`)
        }

    /**
     * Holds the same three entries as the previous scaffold, plus two priority alerts, one
     * promotion alert and one warning alert. Each banner has an empty icon and a no-op onClick, so
     * tapping it does nothing.
     */
    private val `lambda$1402535060` =
        @Composable {
            // The alert lists are passed by name, so each banner goes into its own MenuAlertState
            // group rather than into one flat list.
            CustomMenuScaffold(
                menuState =
                    MenuState.MenuContent(
                        merchantName = "Pizza Hut",
                    ),
                items =
                    persistentListOf(
                        Cart.CartEntry.Custom(id = "1", description = "Large pizza with extra cheese"),
                        Cart.CartEntry.Custom(id = "2", description = "2 liter Coke"),
                        Cart.CartEntry.Custom(id = "3", description = ""),
                    ),
                alerts =
                    MenuAlertState(
                        priority =
                            persistentListOf(
                                BannerAlert(description = "Priority alert 1", icon = "", onClick = {}),
                                BannerAlert(description = "Priority alert 2", icon = "", onClick = {}),
                            ),
                        promotions =
                            persistentListOf(
                                BannerAlert(description = "Promotion alert 1", icon = "", onClick = {}),
                            ),
                        warnings =
                            persistentListOf(
                                BannerAlert(description = "Warning alert 1", icon = "", onClick = {}),
                            ),
                    ),
                onBackPressed = {},
                action = MenuAction.Idle,
            )
        }

    private val `lambda$-1446177095` =
        @Composable {
            // The third wrapper, for the setup that has alerts.
            Surface(content = `lambda$1402535060`)
        }

    /**
     * The LazyItemScope receiver makes this usable as the content of a lazy list item. Inside a
     * vertical list, fillMaxSize can only fill the width, and ContentScale.FillWidth scales the
     * header to that width while keeping its aspect ratio. A null contentDescription marks the
     * image as decorative for accessibility services.
     */
    internal val `lambda$625880995`: @Composable LazyItemScope.() -> Unit =
        {
            Image(
                painter = painterResource(id = R.drawable.custom_menu_header),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillWidth,
            )
        }

    /**
     * Adds a vertical gap of space8 as its own list item. It sets no width, so it only pushes the
     * next item down.
     */
    internal val `lambda$1865293402`: @Composable LazyItemScope.() -> Unit =
        {
            Spacer(modifier = Modifier.height(space8))
        }
}
