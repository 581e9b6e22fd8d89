/*
 * Refreshes a CweDomain with the favor's tracking sections and, when available, its favor details
 * and order items, as a flow that emits one DataResult when collected. The sections request goes
 * first, and its error is emitted as-is without fetching the favor. Once sections succeed, the
 * favor is fetched. Its success merges favor fields and order-item summaries into copies of the
 * incoming domain. Any other favor result still emits Success, with only the sections replaced.
 */
package com.nortavo.neighborfavor.features.cwe.data.impl.usecases

import com.nortavo.neighborfavor.data.favor.api.models.formatOrderItems
import com.nortavo.neighborfavor.data.favor.api.models.totalItemCount
import com.nortavo.neighborfavor.data.network.api.DataResult
import com.nortavo.neighborfavor.features.cwe.data.api.FavorTrackingRepository
import com.nortavo.neighborfavor.features.cwe.data.api.models.CweDomain
import com.nortavo.neighborfavor.features.cwe.data.api.models.toDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class FavorTrackingUseCase(
    private val favorTrackingRepository: FavorTrackingRepository
) {
    /**
     * The repository calls run on each collection, because the flow is built with a flow builder.
     * Every path emits exactly one value.
     */
    operator fun invoke(cweDomain: CweDomain): Flow<DataResult<CweDomain>> = flow {
        when (val sectionResult = favorTrackingRepository.getFavorSections(cweDomain.favorId)) {
            is DataResult.Error -> {
                // The favor request is skipped here, so a sections failure never triggers a second
                // network call.
                emit(sectionResult)
            }
            is DataResult.Success -> {
                when (val favorResult = favorTrackingRepository.getFavor(cweDomain.favorId)) {
                    // order items data
                    is DataResult.Success -> {
                        val favor = favorResult.data
                        val menuItemsDto = favor.menuItems
                        // The formatted items and the total count both derive from the same
                        // menuItems list, so they stay consistent with the menuItems stored below.
                        val orderItems = menuItemsDto.formatOrderItems()
                        val itemCount = favor.menuItems.totalItemCount()
                        emit(
                            DataResult.Success(
                                cweDomain.run {
                                    copy(
                                        favor = favor.let {
                                            // Copying onto the existing cweDomain.favor keeps any
                                            // field not listed here at its previous value.
                                            // franchiseId, marketId, receiptTotal and receiptTip
                                            // become null when merchant or receipt is null.
                                            cweDomain.favor.copy(
                                                title = it.title,
                                                customerId = it.customer.id,
                                                franchiseId = it.merchant?.franchiseId,
                                                marketId = it.merchant?.marketId,
                                                neighborhoodId = it.neighborhoodId,
                                                receiptTotal = it.receipt?.total,
                                                receiptTip = it.receipt?.tip,
                                                isPunchCardEligible = it.isPunchCardEligible
                                            )
                                        },
                                        sectionContent = sectionContent.copy(
                                            sections = sectionResult.data.sections,
                                            menuItems = menuItemsDto.toDomain(),
                                            formattedOrderItems = orderItems,
                                            totalItemCount = itemCount,
                                            deliveryAddress = favor.deliveryAddress
                                        )
                                    )
                                }
                            )
                        )
                    }

                    // favor details unavailable: only the sections are updated
                    else -> {
                        // This branch covers every non-Success result, errors included. The caller
                        // therefore sees Success, and favor and the other sectionContent fields
                        // keep their prior values.
                        emit(
                            DataResult.Success(
                                cweDomain.copy(
                                    sectionContent = cweDomain.sectionContent.copy(
                                        sections = sectionResult.data.sections
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }
}
