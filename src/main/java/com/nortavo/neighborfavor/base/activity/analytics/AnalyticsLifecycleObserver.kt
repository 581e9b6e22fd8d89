/*
 * Sends a screen-shown event on each resume for the AnalyticsView bound by the activity. It also
 * tells the event manager about each pause. Binding must happen before the first resume. onDestroy
 * clears the view, so later resumes send nothing.
 */
package com.nortavo.neighborfavor.base.activity.analytics

import android.os.Bundle
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.nortavo.neighborfavor.tools.analytics.AnalyticsEventManager
import com.nortavo.neighborfavor.tools.analytics.ScreenShownAnalyticsEvent

class AnalyticsLifecycleObserver(
  private val analyticsEventManager: AnalyticsEventManager
) : DefaultLifecycleObserver {

  private var analyticsView: AnalyticsView? = null

  override fun onCreate(owner: LifecycleOwner) {
    super.onCreate(owner)
  }

  override fun onStart(owner: LifecycleOwner) {
    super.onStart(owner)
  }

  override fun onStop(owner: LifecycleOwner) {
    super.onStop(owner)
  }

  fun bind(analyticsView: AnalyticsView) {
    this.analyticsView = analyticsView
  }

  override fun onResume(owner: LifecycleOwner) {
    // Runs on every resume, including returns from other screens, so one screen can report several
    // shown events.
    internalOnScreenShown()
  }

  override fun onDestroy(owner: LifecycleOwner) {
    analyticsView = null
  }

  override fun onPause(owner: LifecycleOwner) {
    super.onPause(owner)
    analyticsEventManager.onActivityPaused()
  }

  private fun internalOnScreenShown(dialogId: String? = null) {
    analyticsView?.let {
      // A non-null dialogId replaces the view's attributes with a Bundle holding only warning_id.
      // The two sets of attributes are not merged.
      val dialogScreenAttributes = getDialogScreenAttributes(dialogId)
      analyticsEventManager.sendEvent(
        ScreenShownAnalyticsEvent(
          screenId = it.screenId,
          attributes = dialogScreenAttributes ?: it.screenAttributes
        )
      )
    }
  }

  private fun getDialogScreenAttributes(dialogId: String?): Bundle? {
    return if (dialogId != null) {
      Bundle().apply { putString("warning_id", dialogId) }
    } else {
      null
    }
  }
}
