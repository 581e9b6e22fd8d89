/*
 * Holds segment events and merchant ETAs in memory, attaching the matching ETA to an event when it
 * is read.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl

import com.nortavo.neighborfavor.tools.analytics.SegmentEvent

class LocalPunchCardSegmentDataHolder {
  private val dataMap = mutableMapOf<String, SegmentEvent>()
  private val etaMap = mutableMapOf<String, String>()

  operator fun get(key: String): SegmentEvent? =
    dataMap[key]?.apply {
      val merchantId = properties["merchant_id"] as? String
      // Writes into the stored event itself and sets null when no ETA is known.
      properties["eta"] = etaMap[merchantId]
    }

  fun clearAllContent() {
    dataMap.clear()
    etaMap.clear()
  }
}
