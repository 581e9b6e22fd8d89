/*
 * Gives every MotionLayout.TransitionListener callback an empty body, so a subclass, which the
 * open modifier allows, overrides only the callbacks it needs. Callbacks that are not overridden
 * do nothing.
 */
package com.nortavo.neighborfavor.ui.order.search_screen

import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Empty implementation of [MotionLayout.TransitionListener]
 */
open class SimpleMotionLayoutTransitionListener : MotionLayout.TransitionListener {
    /**
     * MotionLayout calls this repeatedly while a transition runs, so an override should stay
     * cheap.
     */
    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {}
}
