package com.nortavo.neighborfavor.features.cwe.data.api.models

import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweTrackingDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.LinkedFavorType

data class CweDomain(
  val pollingSeconds: Int? = null,
  val channel: String,
  val favorId: String,
  val stage: Float,
  val sentBy: CwePublicMessageSender? = null,
  val favor: CweFavorDomain,
  val tracking: CweTrackingDto?,
  val sections: CweSectionContent = CweSectionContent(),
  val specialInstructionsDomain: SpecialInstructionsDomain? = null,
  val linkedFavorList: List<LinkedFavorDomain> = emptyList(),
) {

  val isPaid: Boolean
    get() = favor.isPaid

  val isRated: Boolean
    get() = favor.isRated

  data class LinkedFavorDomain(
    val favorId: String,
    val merchantName: String,
    val type: LinkedFavorType,
    val stage: Float,
  )

  data class SpecialInstructionsDomain(
    val type: String,
    val title: String,
    val body: String,
    val linkedItems: List<CweBagItemDto>? = null,
  )
}
