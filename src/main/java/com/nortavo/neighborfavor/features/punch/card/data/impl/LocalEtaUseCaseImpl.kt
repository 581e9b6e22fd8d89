/*
 * Implements LocalEtaUseCase with no body of its own and keeps only etasUseCase as a property.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl

import com.nortavo.neighborfavor.features.discover.data.api.use.cases.EtasUseCase
import com.nortavo.neighborfavor.features.punch.card.data.api.LocalEtaUseCase
import com.nortavo.neighborfavor.features.punch.card.data.api.MerchantCollectionUseCase

class LocalEtaUseCaseImpl(
  merchantCollectionUseCase: MerchantCollectionUseCase,
  private val etasUseCase: EtasUseCase
) : LocalEtaUseCase
