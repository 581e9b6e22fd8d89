/*
 * Display stages of the MMO timer, from DEFAULT through two warnings to EXPIRED.
 */
package com.nortavo.neighborfavor.features.post.mmo.ui.components.models

enum class MmoTimerState {
    DEFAULT,
    WARNING,
    WARNING_INTENSE,
    EXPIRED
}
