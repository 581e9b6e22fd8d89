package com.nortavo.neighborfavor.feature.login.base.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Shared composable lambda that renders a single bottom sheet item
internal val lambda: @Composable (text: String, itemModifier: Modifier, onItemClick: () -> Unit) -> Unit =
    { text, itemModifier, onItemClick ->
        BottomSheetItem(text, itemModifier, onItemClick)
    }
