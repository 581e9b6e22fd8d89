/*
 * Holds composable lambdas as single shared values of an object, so the same instances are reused
 * instead of being built at each use. One is a preview that renders the screen with placeholder
 * content. The other two are lazy-list items that add vertical gaps of the space16 and space24
 * theme heights.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space24

internal object ComposableSingletonsMenuLandingPageScreenKt {
    val placeholderPreview: @Composable () -> Unit = {
        MenuLandingPageScreen(
            MenuPromotionUiState.Content(MenuLandingPagePlaceholderState, 3)
        )
    }

    val spacer16Item: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(space16))
    }

    val spacer24Item: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(space24))
    }
}
