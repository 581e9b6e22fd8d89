package com.brivodor.delivery.shared.design.systems.components.favor.heroes.components

/**
 * How hero texts are laid out; internal to the design system's hero components.
 */
internal enum class LayoutOrientation { Vertical, Horizontal }
