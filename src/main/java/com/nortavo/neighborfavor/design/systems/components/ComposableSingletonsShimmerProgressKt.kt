/*
 * Supplies a lazy-list item lambda that draws one full-width shimmer placeholder row.
 */
package com.nortavo.neighborfavor.design.systems.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.brivodor.delivery.shared.design.systems.theme.space16
import com.brivodor.delivery.shared.design.systems.theme.space8

/**
 * The Int index is ignored, so every row looks the same. Padding comes first, so the shimmer fills
 * the width left inside it.
 */
internal val shimmerItemContent: @Composable LazyItemScope.(Int) -> Unit = {
    ShimmerItem(
        modifier = Modifier
            .padding(horizontal = space16, vertical = space8)
            .fillMaxWidth()
    )
}
