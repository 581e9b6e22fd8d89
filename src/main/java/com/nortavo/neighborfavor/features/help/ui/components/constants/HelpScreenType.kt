/*
 * Lists the two help screen kinds; a when over this enum must handle both.
 */
package com.nortavo.neighborfavor.features.help.ui.components.constants

enum class HelpScreenType {
    FAVORS,
    SPECIFIC_FAVOR,
}
