package com.nortavo.neighborfavor.feature.mainPager.displayContent

import com.nortavo.neighborfavor.features.discover.warnings.api.WarningUiModel

/**
 * Callback that consumes the pending action of the claim-credit modal's [WarningUiModel].
 */
internal class ClaimCreditConsumeAction2(private val receiver: WarningUiModel) : () -> Unit {
    /**
     * Behaves like ClaimCreditConsumeAction and forwards to consumeAction on every call.
     */
    override fun invoke() {
        receiver.consumeAction()
    }
}
