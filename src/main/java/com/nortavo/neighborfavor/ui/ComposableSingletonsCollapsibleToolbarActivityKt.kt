package com.nortavo.neighborfavor.ui

import androidx.compose.runtime.Composable
import com.brivodor.delivery.shared.design.systems.theme.Theme
import com.nortavo.neighborfavor.features.loyalty.ui.components.FavorGoldWelcomeToast

/**
 * Object initialization creates the lambda once, so every reader shares the same instance.
 */
internal object ComposableSingletonsCollapsibleToolbarActivityKt {
    // Favor Gold welcome toast wrapped in the app theme
    internal val themedWelcomeToast: @Composable () -> Unit = {
        Theme {
            FavorGoldWelcomeToast()
        }
    }
}
