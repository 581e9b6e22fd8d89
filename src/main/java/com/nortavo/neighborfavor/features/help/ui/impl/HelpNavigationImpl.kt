/*
 * Builds the intents that open HelpWebActivity; both overrides delegate to its create factory, and
 * the favor-specific variant also hands over the favor id.
 */
package com.nortavo.neighborfavor.features.help.ui.impl

import android.content.Context
import android.content.Intent
import com.nortavo.neighborfavor.features.help.ui.api.HelpNavigation
import com.nortavo.neighborfavor.features.help.ui.impl.web.HelpWebActivity

internal class HelpNavigationImpl : HelpNavigation {

    override fun getFavorsHelpIntent(
        context: Context,
    ): Intent {
        // No favor id is passed here, so create is called with the context alone.
        return HelpWebActivity.create(context)
    }

    override fun getHelpIntent(
        context: Context,
        favorId: String,
        showMerchantTopic: Boolean,
        favorStage: String?,
        favorMerchantTitle: String?,
    ): Intent {
        return HelpWebActivity.create(context, favorId)
    }
}
