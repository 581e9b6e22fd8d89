/*
 * Lists the menu version values, of which MENU_UNKNOWN is the last.
 */
package com.nortavo.neighborfavor.data.favor.api.models.menu

enum class MenuVersion {
    MENU_ONE,
    MENU_TWO,
    MENU_THREE,

    MENU_HEB_EXPRESS_CATEGORIES,
    MENU_HEB_EXPRESS_PRODUCTS,

    MENU_UNKNOWN
}
