package com.brivodor.delivery.shared.design.systems.components.favor.heroes.components

/**
 * File-private, so only code in this file can use these values.
 */
private enum class LayoutOrientation { Vertical, Horizontal }
