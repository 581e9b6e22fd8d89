/*
 * Opens the we-sorry screen from any Context. It builds the deferred intent supplied by
 * WeSorryActivity and starts it with the slide-up enter and exit animations.
 */
package com.nortavo.neighborfavor.features.make.right.ui.impl

import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityOptionsCompat
import com.nortavo.neighborfavor.base.activity.models.ActivityTransitionData
import com.nortavo.neighborfavor.features.make.right.data.api.models.WeSorryDto
import com.nortavo.neighborfavor.features.make.right.ui.api.MakeRightNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent

class MakeRightNavigationImpl : MakeRightNavigation {

    /**
     * Returns the deferred intent without launching it; navigateToWeSorry builds its intent from
     * this.
     */
    fun getWeSorryIntent(favorId: String, weSorryDto: WeSorryDto): DeferredIntent =
        WeSorryActivity.createDeferred(favorId, weSorryDto)

    override fun navigateToWeSorry(context: Context, favorId: String, weSorryDto: WeSorryDto) {
        val intent = getWeSorryIntent(favorId, weSorryDto).buildIntent(context)
            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        context.startActivity(
            intent,
            ActivityOptionsCompat.makeCustomAnimation(
                context,
                ActivityTransitionData.slideUp.enterResId,
                ActivityTransitionData.slideUp.exitResId
            ).toBundle()
        )
    }
}
