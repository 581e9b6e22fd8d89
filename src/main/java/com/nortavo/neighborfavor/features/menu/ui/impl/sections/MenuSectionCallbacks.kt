/*
 * Groups the menu section's event handlers and one quick-add flag into a single immutable value.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl.sections

import com.nortavo.neighborfavor.features.menu.data.api.click.data.MenuClickData
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem
import com.nortavo.neighborfavor.features.menu.data.api.models.responses.MenuAnnouncementResponse
import com.nortavo.neighborfavor.features.menu.ui.api.MenuSectionState
import kotlinx.collections.immutable.ImmutableList

/**
 * Equality compares each lambda by identity, so building new lambdas gives an unequal instance
 * even when behavior matches; canIncrement is asked per item, and onSectionItemViewed receives the
 * item with an Int.
 */
data class MenuSectionCallbacks(
    val onCartClicked: () -> Unit,
    val onRefreshContent: () -> Unit,
    val onMenuClicked: (MenuClickData) -> Unit,
    val onEndOfListReached: (MenuSectionState.SectionContent) -> Unit,
    val onSectionItemViewed: (MenuItem, Int) -> Unit,
    val onReadMoreClicked: (ImmutableList<MenuAnnouncementResponse>) -> Unit,
    val onDismissReadMore: () -> Unit,
    val onRefreshSectionPostMmo: () -> Unit,
    val canIncrement: (MenuItem) -> Boolean,
    val quickAddOptionsEnabled: Boolean,
)
