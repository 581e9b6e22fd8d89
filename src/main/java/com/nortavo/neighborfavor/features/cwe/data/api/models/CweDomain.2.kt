package com.nortavo.neighborfavor.features.cwe.data.api.models

import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweTrackingDto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.CweV2Dto
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.LinkedFavorType
import com.nortavo.neighborfavor.features.cwe.data.api.models.dtos.SpecialInstructions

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

fun CweV2Dto.toDomain(): CweDomain {
  // A missing linked favor makes buildLinkedFavorList return null, which is stored here as an
  // empty list so hasLinkedFavor reads false.
  return CweDomain(
    pollingSeconds = pollingSeconds,
    channel = channel,
    favorId = favor.favorId,
    stage = favor.stage,
    favor = CweFavorDomain(
      merchantName = favor.merchantName,
      merchantId = favor.merchantId,
      retailerId = favor.retailerId,
      isReturn = favor.isReturn,
      isPaid = favor.isPaid,
      isRated = favor.isRated,
    ),
    tracking = tracking,
    sections = CweSectionContent(
      emptyList(),
      emptyList(),
      mmoOffer = mmoOffer,
    ),
    specialInstructionsDomain = tracking.specialInstructions?.toDomain(),
    linkedFavorList = buildLinkedFavorList() ?: emptyList(),
  )
}

fun SpecialInstructions.toDomain() = CweDomain.SpecialInstructionsDomain(
  type = type,
  title = title,
  body = body,
  linkedItems = null,
)

/**
 * Returns null when there is no linked favor; otherwise it returns exactly two entries, the
 * current favor and the linked one, each with its own stage.
 */
fun CweV2Dto.buildLinkedFavorList(): List<CweDomain.LinkedFavorDomain>? {
  val linked = linkedFavor ?: return null

  // The current favor takes the opposite role of the linked one
  val linkedFavorType =
    when (linked.type) {
      // Example: a linked favor of type ORIGINAL makes the current one LINKED, so the list becomes
      // the linked favor first and then the current one.
      LinkedFavorType.ORIGINAL -> LinkedFavorType.LINKED
      LinkedFavorType.LINKED -> LinkedFavorType.ORIGINAL
    }

  val firstFavor =
    CweDomain.LinkedFavorDomain(
      favorId = favor.favorId,
      merchantName = favor.merchantName ?: "",
      type = linkedFavorType,
      stage = favor.stage,
    )

  val secondFavor =
    CweDomain.LinkedFavorDomain(
      favorId = linked.favorId,
      merchantName = linked.merchantName,
      type = linked.type,
      stage = linked.stage,
    )

  // The original favor always comes first
  return if (linkedFavorType == LinkedFavorType.ORIGINAL) {
    listOf(firstFavor, secondFavor)
  } else {
    listOf(secondFavor, firstFavor)
  }
}

fun CweDomain.hasLinkedFavor(): Boolean = linkedFavorList.isNotEmpty()
/**
 * True only when the stage equals 3 exactly, the favor is paid and rated, and there is no linked
 * favor; a linked pair keeps this false.
 */
fun CweDomain.shouldCloseCwe(): Boolean =
  stage == 3f && isPaid && isRated && !hasLinkedFavor()
