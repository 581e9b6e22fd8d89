/*
 * Closed set of two singleton cases, SlideDown and SlideUp, for toast entry direction.
 */
package com.brivodor.delivery.shared.design.systems.components.favor.toast

sealed interface EntryType {
    data object SlideDown : EntryType
    data object SlideUp : EntryType
}
