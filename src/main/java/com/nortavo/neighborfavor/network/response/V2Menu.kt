/*
 * Menu body made of announcements and sections; flattenedMenuItems builds a new list of every
 * section's items, in section order.
 */
package com.nortavo.neighborfavor.network.response

data class V2Menu(val announcements: List<MenuAnnouncement>, val sections: List<V2MenuSection>) {
    val flattenedMenuItems: List<V2MenuItem>
        get() {
            val items: MutableList<V2MenuItem> = ArrayList()
            for (section in sections) {
                items.addAll(section.menuItems)
            }
            return items
        }
}
