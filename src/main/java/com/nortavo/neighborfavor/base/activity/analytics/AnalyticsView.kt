/*
 * Identifies a screen for analytics. Its default attributes getter returns a new empty Bundle on
 * every read.
 */
package com.nortavo.neighborfavor.base.activity.analytics

import android.os.Bundle

interface AnalyticsView {
  val screenId: String
  val screenAttributes: Bundle
    get() = Bundle()
}
