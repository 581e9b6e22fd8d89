/*
 * Describes the menu section's pending action: either a warning with a title and description to
 * show, or Idle when there is none.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import com.brivodor.delivery.shared.tools.string.model.core.StringModel

internal sealed interface MenuSectionAction {
    data class ShowWarning(val title: StringModel, val description: StringModel) : MenuSectionAction

    data object Idle : MenuSectionAction
}
