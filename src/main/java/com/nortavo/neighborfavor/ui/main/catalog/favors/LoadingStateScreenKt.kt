package com.nortavo.neighborfavor.ui.main.catalog.favors

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable

import com.brivodor.delivery.shared.design.systems.theme.TuxedoTheme
import com.brivodor.delivery.shared.design.systems.theme.space1

/**
 * Holds shared list-item content. The Int item index is ignored, so every loading item draws the
 * same divider and row.
 */
public object ComposableSingletonsLoadingStateScreenKt {
  // List item of the loading state: a divider followed by a loading row.
  internal val `lambda$-913413523`: @Composable LazyItemScope.(Int) -> Unit =
      { _ ->
        Divider(
            color = TuxedoTheme.colors.foregroundTint,
            thickness = space1
        )
        LoadingStateRow()
      }
}
