/*
 * Supplies the MenuIntentMapper, building a new MenuIntentMapperImpl on each call.
 */
package com.nortavo.neighborfavor.feature.menu.bottomsheet.search

import com.nortavo.neighborfavor.features.menu.ui.api.MenuIntentMapper

class MenuModule {
    fun providesMenuIntentMapper(): MenuIntentMapper {
        return MenuIntentMapperImpl()
    }
}
