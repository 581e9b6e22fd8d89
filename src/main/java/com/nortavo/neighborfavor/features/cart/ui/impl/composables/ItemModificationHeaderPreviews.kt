/*
 * Renders ItemModificationHeader in fixed states with no-op back and remove callbacks, alongside
 * an empty composable and a standalone back icon.
 */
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

object ItemModificationHeaderPreviews {
  @Composable
  private fun header() {
    // Leaves isEditing at whatever default ItemModificationState gives it, with
    // LoadingEvent.Success and no-op callbacks.
    ItemModificationHeader(
      state = ItemModificationState(
        buttonText = stringModel(""),
        loadingEvent = LoadingEvent.Success,
      ),
      onBackPressed = {},
      onRemoveClicked = {},
    )
  }

  /**
   * Differs from header() only by isEditing = true, so the two previews compare the header with
   * and without the remove action.
   */
  @Composable
  private fun headerCanAddItem() {
    ItemModificationHeader(
      state = ItemModificationState(
        buttonText = stringModel(""),
        isEditing = true,
        loadingEvent = LoadingEvent.Success,
      ),
      onBackPressed = {},
      onRemoveClicked = {},
    )
  }

  @Composable
  internal fun headerEmpty() {
  }

  @Composable
  internal fun backIcon() {
    // ImageVector.vectorResource only accepts a vector drawable resource, so ic_arrow_left_blue
    // must stay a vector; the icon is padded 12 on every side.
    Image(
      imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_left_blue),
      contentDescription = "Back Icon",
      modifier = Modifier.padding(space12),
    )
  }
}
