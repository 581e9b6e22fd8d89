package com.nortavo.neighborfavor.features.cart.ui.impl.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.brivodor.delivery.shared.design.systems.components.favor.loader.model.LoadingEvent
import com.brivodor.delivery.shared.design.systems.theme.space12
import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.features.cart.ui.api.ItemModificationState
import com.nortavo.neighborfavor.features.cart.ui.impl.R

/**
 * Both headers use LoadingEvent.Success, so neither shows a loading state.
 */
object ItemModificationHeaderPreviews {
  @Composable
  private fun header() {
    ItemModificationHeader(
      itemModificationState = ItemModificationState(
        priceState = stringModel(""),
        loadingEventState = LoadingEvent.Success,
      ),
      onEventClicked = {},
      onNavigateUp = {},
    )
  }

  /**
   * Differs from header() only by canAddItem = true, so the two previews compare the header with
   * and without adding enabled.
   */
  @Composable
  private fun headerCanAddItem() {
    ItemModificationHeader(
      itemModificationState = ItemModificationState(
        priceState = stringModel(""),
        canAddItem = true,
        loadingEventState = LoadingEvent.Success,
      ),
      onEventClicked = {},
      onNavigateUp = {},
    )
  }

  @Composable
  internal fun headerEmpty() {
  }

  @Composable
  internal fun backIcon() {
    // vectorResource requires a vector drawable, so turning ic_arrow_left_blue into a bitmap would
    // make this throw. The 12 padding adds space around the icon.
    Image(
      imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_left_blue),
      contentDescription = "Back Icon",
      modifier = Modifier.padding(space12),
    )
  }
}
