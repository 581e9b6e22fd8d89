/*
 * Names the four directions a poster can slide in or out.
 */
package com.nortavo.neighborfavor.features.discover.ui.posters.components

enum class PosterTransition {
    EnterFromRight,
    EnterFromLeft,
    ExitToRight,
    ExitToLeft
}
