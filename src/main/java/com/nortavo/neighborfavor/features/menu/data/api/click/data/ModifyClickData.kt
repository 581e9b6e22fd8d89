/*
 * A modify click payload holding the menu item, its item index and the source data describing
 * where the click came from.
 */
package com.nortavo.neighborfavor.features.menu.data.api.click.data

import com.nortavo.neighborfavor.features.menu.data.api.click.data.sources.MenuSourceData
import com.nortavo.neighborfavor.features.menu.data.api.models.domain.MenuItem

data class ModifyClickData(
    val menuItem: MenuItem,
    val itemIndex: Int,
    val sourceData: MenuSourceData,
) : MenuClickData
