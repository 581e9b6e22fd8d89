/*
 * Fills the available space with a lazy column of four identical LoadingStateRow placeholders,
 * inset on both sides by space16. The count is fixed, so it does not follow how many items will
 * arrive.
 */
package com.nortavo.neighborfavor.ui.main.catalog.favors

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brivodor.delivery.shared.design.systems.theme.space16

@Composable
fun LoadingStateScreen(
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxSize()
            .padding(start = space16, end = space16)
    ) {
        // placeholder rows shown while the list loads
        items(count = 4) {
            LoadingStateRow()
        }
    }
}
