package com.nortavo.neighborfavor.features.punch.card.ui.impl

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.theme.space32
import com.nortavo.neighborfavor.features.punch.card.ui.components.LegacyPunchCardTracker

/** Lazy list item holding the legacy punch card tracker followed by spacing. */
internal val punchCardTrackerItem: @Composable LazyItemScope.() -> Unit = {
    LegacyPunchCardTracker()
    Spacer(Modifier.size(space32))
}
