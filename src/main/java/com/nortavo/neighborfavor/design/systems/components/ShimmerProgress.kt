/*
 * Shows a loading placeholder of three ShimmerItem rows in a LazyColumn, with the caller's padding
 * applied as content padding.
 */
package com.nortavo.neighborfavor.design.systems.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ShimmerProgress(
    paddingValues: PaddingValues,
    modifier: Modifier = Modifier,
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = paddingValues,
    ) {
        items(3) { ShimmerItem() }
    }
}
