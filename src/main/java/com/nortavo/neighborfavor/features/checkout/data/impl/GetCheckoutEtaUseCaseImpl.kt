/*
 * Implements GetCheckoutEtaUseCase around an injected GetPreAskEtaUseCase; the class body declares
 * no members.
 */
package com.nortavo.neighborfavor.features.checkout.data.impl

import com.nortavo.neighborfavor.data.eta.api.GetPreAskEtaUseCase
import com.nortavo.neighborfavor.features.checkout.data.api.GetCheckoutEtaUseCase

class GetCheckoutEtaUseCaseImpl(
    private val getPreAskEta: GetPreAskEtaUseCase
) : GetCheckoutEtaUseCase {
}
