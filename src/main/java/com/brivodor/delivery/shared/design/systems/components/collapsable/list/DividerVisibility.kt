/*
 * Lists three divider options: ALL, SECTIONS and ITEMS.
 */
package com.brivodor.delivery.shared.design.systems.components.collapsable.list

enum class DividerVisibility {
    ALL,
    SECTIONS,
    ITEMS
}
