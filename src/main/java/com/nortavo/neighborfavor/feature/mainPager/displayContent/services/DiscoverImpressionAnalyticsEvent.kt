/*
 * Firebase impression event for one merchant. Its Bundle carries the screen id, element type,
 * merchant id and absolute rank, plus section and relative rank when a coordinate is given.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.services

import android.os.Bundle

import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.features.discover.data.api.row.content.ImpressionsCoordinate

/**
 * eventName comes before required parameters, so callers who rely on its default must pass the
 * later arguments by name.
 */
class DiscoverImpressionAnalyticsEvent(
    override val screenId: String,
    private val eventName: String = "impression",
    private val elementType: String,
    private val merchantId: String,
    private val impressionsCoordinate: ImpressionsCoordinate?,
    private val absolutePosition: Int
) : FirebaseEvent {
    override fun toFirebaseProperties(): Bundle {
        return Bundle().apply {
            putString("screen_id", screenId)
            putString("element", elementType)

            impressionsCoordinate?.let { coordinate ->
                putInt("section_rank", coordinate.sectionIndex)
                putInt("relative_rank", coordinate.relativeIndex)
            }

            putString("merchant_id", merchantId)

            putInt("absolute_rank", absolutePosition)
        }
    }

    override val firebaseEventName: String = eventName
}
