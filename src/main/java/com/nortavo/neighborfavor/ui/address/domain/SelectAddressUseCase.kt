/*
 * Records a qualified address on the session and emits the market it maps to. If asked, it also
 * re-initializes feature flags with a context built from the signed-in user's id and that market's
 * id.
 */
package com.nortavo.neighborfavor.ui.address.domain

import com.brivodor.delivery.shared.infra.feature.flag.api.FeatureFlagManager
import com.nortavo.neighborfavor.data.address.api.models.QualifiedAddress
import com.nortavo.neighborfavor.data.session.api.SessionRepository
import com.nortavo.neighborfavor.data.session.api.models.Market
import com.nortavo.neighborfavor.feature.flags.FeatureFlagMultiContextCreator
import com.nortavo.neighborfavor.tools.rx.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class SelectAddressUseCase(
  private val sessionRepository: SessionRepository,
  private val featureFlagManager: FeatureFlagManager,
  private val featureFlagContextCreator: FeatureFlagMultiContextCreator,
) {
  /**
   * combine emits only after both the authenticated session and the address update have produced a
   * value. It then reruns this block with the latest pair whenever either source emits again, so
   * flags can be initialized more than once.
   */
  operator fun invoke(qualifiedAddress: QualifiedAddress, shouldUpdateFeatureFlagContext: Boolean): Flow<Market> =
    sessionRepository.getAuthenticatedSessionStateOrError().asFlow().combine(
      sessionRepository.updateAddress(qualifiedAddress).asFlow()
    ) { authenticatedSessionState, market ->
      if (shouldUpdateFeatureFlagContext) {
        featureFlagManager.initialize(
          featureFlagContextCreator(
            customerId = authenticatedSessionState.user.userId,
            marketId = market.id
          )
        )
      }
      // The market is emitted unchanged, whether or not the flag context was rebuilt.
      market
    }
}
