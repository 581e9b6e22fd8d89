/*
 * Models whether the landing page is idle or should show a warning with an optional title and
 * message.
 */
package com.nortavo.neighborfavor.features.menu.landing.page.ui.impl

sealed interface MenuPromotionAction {
    data object Idle : MenuPromotionAction

    data class ShowWarning(
        val title: String? = null,
        val message: String? = null,
    ) : MenuPromotionAction
}
