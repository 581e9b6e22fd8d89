/*
 * Fetches a user's credit balances and, if one is an unspent punch-card order balance not yet
 * shown to that user, posts a claim-reward in-app message and records that balance as shown. The
 * fetch result is wrapped in a Result, so a fetch error is only logged. Because markAsShown runs
 * after the message is posted, a later call skips that balance.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.credits.data.api.CodeRepository
import com.nortavo.neighborfavor.features.credits.data.api.domain.BalanceType
import com.nortavo.neighborfavor.features.credits.data.api.domain.DepositType
import com.nortavo.neighborfavor.features.credits.data.api.domain.toDomain
import com.nortavo.neighborfavor.features.engagement.data.api.InAppMessage
import com.nortavo.neighborfavor.features.engagement.data.api.ModalRepository
import com.nortavo.neighborfavor.features.punch.card.data.api.CheckRewardBalanceUseCase
import java.util.concurrent.CancellationException

class CheckRewardBalanceUseCaseImpl(
  private val codeRepository: CodeRepository,
  private val modalRepository: ModalRepository,
  private val shownBalanceDataSource: ShownBalanceDataSource
) : CheckRewardBalanceUseCase {
  override suspend fun invoke(userId: String) {
    // Only the fetch is guarded; cancellation is always propagated
    try {
      Result.success(codeRepository.fetch(customerId = userId))
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      // Any other error becomes a failed Result, so onFailure logs it and no message is posted.
      Result.failure(e)
    }
      .onSuccess { balances ->
        balances
          .mapNotNull { it.toDomain() }
          .firstOrNull { balance ->
            balance.depositType == DepositType.PUNCH_CARD &&
              balance.balanceType == BalanceType.ORDER &&
              balance.remainingValue == balance.totalValue &&
              !shownBalanceDataSource.isShown(userId, balance.id)
          }
          ?.let { balance ->
            modalRepository.onInAppMessageReceived(
              InAppMessage.PunchCardClaimRewardData(title = "Order Now")
            )
            // Only the first matching balance is handled on each call, so other matching balances
            // wait for later calls.
            shownBalanceDataSource.markAsShown(userId, balance.id)
          }
      }
      .onFailure {
        Madera.e("CheckRewardBalance", "Failed to fetch balances: ${it.message}")
      }
  }
}
