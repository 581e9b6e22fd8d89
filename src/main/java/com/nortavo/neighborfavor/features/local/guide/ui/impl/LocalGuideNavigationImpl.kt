/*
 * Implements LocalGuideNavigation by calling LocalGuideActivity's companion builder, so the
 * slug-to-intent setup stays in one place next to the activity.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.impl

import com.nortavo.neighborfavor.features.local.guide.ui.api.LocalGuideNavigation
import com.nortavo.neighborfavor.tools.intent.DeferredIntent
import javax.inject.Inject

class LocalGuideNavigationImpl @Inject constructor() : LocalGuideNavigation {
    override fun getLocalGuideIntent(localGuideSlug: String): DeferredIntent.Builder {
        return LocalGuideActivity.createDeferredIntent(localGuideSlug)
    }
}
