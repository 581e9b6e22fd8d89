/*
 * Names the kinds of container a card can appear in, including NONE.
 */
package com.nortavo.neighborfavor.tools.analytics.segment.events

enum class CardContainerType {
    HORIZONTAL_SCROLL,
    HIGHLIGHTED_HORIZONTAL_SCROLL,
    VERTICAL_SCROLL,
    ACTION_BLOCK,
    NONE
}
