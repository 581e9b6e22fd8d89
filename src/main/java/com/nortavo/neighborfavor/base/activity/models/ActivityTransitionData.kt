/*
 * Fixed set of activity transitions, each pairing an enter and an exit animation resource with an
 * integer exitAnimation value. The private constructor limits instances to the companion presets.
 */
package com.nortavo.neighborfavor.base.activity.models

import com.nortavo.neighborfavor.base.activity.R.anim

class ActivityTransitionData private constructor(
    val enterResId: Int,
    val exitResId: Int,
    val exitAnimation: Int
) {
    companion object {
        val slideRight = ActivityTransitionData(enterResId = anim.slide_in_right, exitResId = anim.hold, exitAnimation = 3)
        val slideUp = ActivityTransitionData(enterResId = anim.slide_up_in, exitResId = anim.hold, exitAnimation = 2)
        /**
         * Being private, this fade-in preset is usable only from code inside this class.
         */
        private val FadeIn = ActivityTransitionData(enterResId = anim.fade_in, exitResId = anim.hold, exitAnimation = 4)

        /**
         * In the exit presets the roles swap: anim.hold is the enter resource and the named
         * animation is the exit. All three share exitAnimation value 1.
         */
        val exitDown = ActivityTransitionData(enterResId = anim.hold, exitResId = anim.slide_out_down, exitAnimation = 1)
        val exitRight = ActivityTransitionData(enterResId = anim.hold, exitResId = anim.slide_out_right, exitAnimation = 1)
        val exitFade = ActivityTransitionData(enterResId = anim.hold, exitResId = anim.fade_out, exitAnimation = 1)
    }
}
