package com.nortavo.neighborfavor.feature.mainPager.displayContent

import com.nortavo.neighborfavor.features.discover.warnings.api.WarningUiModel

/**
 * Callback that consumes the pending action of the claim-credit modal's [WarningUiModel].
 */
internal class ClaimCreditConsumeAction(private val receiver: WarningUiModel) : () -> Unit {
    /**
     * Each invocation forwards to consumeAction again, so repeated calls consume repeatedly.
     */
    override fun invoke() {
        receiver.consumeAction()
    }
}
