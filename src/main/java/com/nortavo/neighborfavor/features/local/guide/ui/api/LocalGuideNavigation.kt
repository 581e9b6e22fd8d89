/*
 * Contract for getting an intent builder that opens the guide identified by a slug.
 */
package com.nortavo.neighborfavor.features.local.guide.ui.api

import com.nortavo.neighborfavor.tools.intent.DeferredIntent

interface LocalGuideNavigation {
    fun getLocalGuideIntent(
        localGuideSlug: String,
    ): DeferredIntent.Builder
}
