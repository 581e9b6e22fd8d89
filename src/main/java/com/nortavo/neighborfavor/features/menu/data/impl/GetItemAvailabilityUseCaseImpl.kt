/*
 * Decides whether a menu item is available from an optional override response. An item override
 * with availability false rejects the item, and otherwise the item's sub menus decide. A null
 * response or missing entries count as available.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

import com.nortavo.neighborfavor.features.menu.data.api.GetItemAvailabilityUseCase
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuOverrideResponse

class GetItemAvailabilityUseCaseImpl : GetItemAvailabilityUseCase {
  override operator fun invoke(
    menuOverrideResponse: MenuOverrideResponse?,
    menuItemId: String,
    itemSubMenuIds: List<String>,
  ): Boolean {
    val override = menuOverrideResponse?.itemOverrides?.get(menuItemId)
    // An override with availability true does not settle the result, so the sub menu check still
    // runs.
    if (override != null && !override.availability) {
      return false
    }

    return isSubMenuAvailable(menuOverrideResponse, itemSubMenuIds)
  }

  private fun isSubMenuAvailable(
    menuOverrideResponse: MenuOverrideResponse?,
    subMenuIds: List<String>,
  ): Boolean {
    // An item in no sub menu has nothing to check and is available.
    if (subMenuIds.isEmpty()) {
      return true
    }

    // A sub menu without availability info counts as available.
    return subMenuIds.any { subMenuId ->
      menuOverrideResponse?.menuAvailabilities?.get(subMenuId)?.isCurrentlyAvailable ?: true
    }
  }
}
