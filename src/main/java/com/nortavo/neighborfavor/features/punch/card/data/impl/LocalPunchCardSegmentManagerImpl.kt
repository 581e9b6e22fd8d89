/*
 * Sends a stored segment event by key through SegmentEventManager, after the holder has filled in
 * its eta, and clears the holder on request.
 */
package com.nortavo.neighborfavor.features.punch.card.data.impl

import com.brivodor.delivery.shared.tools.log.Madera
import com.nortavo.neighborfavor.features.punch.card.data.api.LocalPunchCardSegmentManager
import com.nortavo.neighborfavor.tools.analytics.SegmentEventManager

class LocalPunchCardSegmentManagerImpl(
  private val segmentEventManager: SegmentEventManager,
  private val segmentDataHolder: LocalPunchCardSegmentDataHolder
) : LocalPunchCardSegmentManager {
  override fun sendTrackedEvent(key: String) {
    // An unknown key yields null, so nothing is logged or sent.
    segmentDataHolder[key]
      ?.also {
        Madera.d("LocalPunchCard Screen SegmentEvent", it.name)
      }
      ?.run { segmentEventManager.sendTrack(name, properties) }
  }

  override fun clearAllContent() {
    segmentDataHolder.clearAllContent()
  }
}
