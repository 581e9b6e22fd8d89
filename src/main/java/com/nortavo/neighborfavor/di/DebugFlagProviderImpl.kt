/*
 * Answers debug-flag queries: isDebug always returns false, while the promo picker and punch card
 * fake switches are read from DebugFlagLocalCache on every call.
 */
package com.nortavo.neighborfavor.di

import com.nortavo.neighborfavor.feature.flags.DebugFlagLocalCache
import com.nortavo.neighborfavor.tools.environment.DebugFlagProvider

class DebugFlagProviderImpl(
  private val debugFlagLocalCache: DebugFlagLocalCache,
) : DebugFlagProvider {
  override fun isDebug(): Boolean = false
  override fun usePromoPickerFakes(): Boolean =
    debugFlagLocalCache.usePromoPickerFakes
  override fun usePunchCardFakes(): Boolean =
    debugFlagLocalCache.usePunchCardFakes
}
