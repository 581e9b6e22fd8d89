/*
 * Publishes a warning as a menu action, either suggestions or a title and message.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.brivodor.delivery.shared.tools.string.model.core.stringModel
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning

private fun MenuViewModel.showWarningFor(warning: Warning) {
    // Suggestion categories, even an empty list, pick the suggestions action; a null anywhere in
    // the chain falls through.
    if (warning.announcement?.meta?.suggestionCategories != null) {
        _menuAction.value = MenuAction.ShowSuggestions(warning)
    } else {
        // A missing title or description becomes a null string model.
        _menuAction.value = MenuAction.ShowWarning(
            title = warning.announcement?.title?.let { title -> stringModel(title) },
            message = warning.announcement?.description?.let { description -> stringModel(description) }
        )
    }
}
