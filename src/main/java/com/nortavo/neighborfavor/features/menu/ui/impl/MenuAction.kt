/*
 * Defines the closed set of actions the menu screen can be given: showing cart state or
 * suggestions for a warning, changing location, opening a landing page, leaving, idling or showing
 * a warning.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.nortavo.neighborfavor.features.cart.data.api.LoadCartResult

internal sealed interface MenuAction {
  data class ShowCartState(val loadCartResult: LoadCartResult) : MenuAction

  data object LeaveMenu : MenuAction

  data class ChangeLocation(val selectedLocationId: String) : MenuAction

  data class ShowSuggestions(
    val warning: Warning,
  ) : MenuAction

  data object Idle : MenuAction

  data class ShowMenuLanding(val landingPageId: String) : MenuAction

  /**
   * Both texts default to null, so a warning can carry only a title, only a message or neither.
   */
  data class ShowWarning(
    val title: StringModel? = null,
    val message: StringModel? = null
  ) : MenuAction
}
