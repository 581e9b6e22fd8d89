/*
 * Defines the analytics events for the cwe screen, as data classes for two sinks. Each Firebase
 * event holds a Bundle supplied by the caller. Its toFirebaseProperties writes identifier strings
 * into that same Bundle and returns it, so the caller's Bundle changes in place and any earlier
 * value under those keys is replaced. Each Segment event is a thin TRACK wrapper whose name and
 * property map come entirely from the caller. Defaults let most Firebase events be built from the
 * Bundle alone.
 */
package com.nortavo.neighborfavor.features.cwe.data.api

import android.os.Bundle
import com.brivodor.delivery.shared.infra.analytics.api.FirebaseEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentAnalyticsEvent
import com.nortavo.neighborfavor.tools.analytics.segment.SegmentEventType

object CweAnalyticsEvents {

  /**
   * All identifiers have defaults, so AlertModalAnalyticsEvent(params = Bundle()) yields an event
   * named modal__shown. Because Bundle does not override equals, two such events compare equal
   * only if they share the same Bundle instance.
   */
  data class AlertModalAnalyticsEvent(
    override val screenId: String = "cwe",
    val eventId: String = "cwe_alert_modal__shown",
    val elementId: String = "cwe_alert_modal",
    val eventName: String = "modal__shown",
    val params: Bundle,
  ) : FirebaseEvent {
    /**
     * Declared in the body, so it is left out of the generated equals, hashCode and toString. A
     * copy with a new eventName still recomputes it, because copy runs the constructor.
     */
    override val firebaseEventName: String = eventName

    /**
     * The puts happen at conversion time, not at construction. If two events share one Bundle, it
     * ends up holding the identifiers of whichever event was converted last.
     */
    override fun toFirebaseProperties(): Bundle {
      params.putString("screen_id", screenId)
      params.putString("event_id", eventId)
      params.putString("element_id", elementId)
      return params
    }
  }

  /**
   * Only eventId lacks a default, so this single class covers every positioning event, which
   * differ by eventId.
   */
  data class BottomSheetAnalyticsEvent(
    override val screenId: String = "cwe",
    val eventId: String,
    val elementId: String = "bottom_sheet",
    val eventName: String = "bottom_sheet__positioned",
    val params: Bundle,
  ) : FirebaseEvent {
    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle {
      params.putString("screen_id", screenId)
      params.putString("event_id", eventId)
      params.putString("element_id", elementId)
      return params
    }
  }

  /**
   * The map is returned as given and no screen identifier is added, unlike the Firebase events, so
   * the caller must supply the whole payload.
   */
  data class CompletePaymentClickedSegmentEvent(
    val eventName: String,
    val properties: Map<String, Any>,
  ) : SegmentAnalyticsEvent {
    override val segmentEventName: String = eventName

    override val segmentEventType: SegmentEventType = SegmentEventType.TRACK

    override fun toSegmentProperties(): Map<String, Any> = properties
  }

  /**
   * Both eventId and elementId are required, so one class serves every call-to-action press on the
   * screen.
   */
  data class CtaAnalyticsPressEvent(
    override val screenId: String = "cwe",
    val eventId: String,
    val elementId: String,
    val eventName: String = "press",
    val params: Bundle,
  ) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle {
      params.putString("screen_id", screenId)
      params.putString("event_id", eventId)
      params.putString("element_id", elementId)

      return params
    }
  }

  /**
   * Only screen_id is written, so the stage details must already be in params when the event is
   * built.
   */
  data class EtaAnalyticsEvent(
    override val screenId: String = "cwe",
    val eventName: String = "eta_stage_progression_tracking",
    val params: Bundle,
  ) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle {
      params.putString("screen_id", screenId)

      return params
    }
  }

  data class FavorFulfilledSegmentEvent(
    val eventName: String,
    val properties: Map<String, Any>,
  ) : SegmentAnalyticsEvent {
    override val segmentEventName: String = eventName

    override val segmentEventType: SegmentEventType = SegmentEventType.TRACK

    override fun toSegmentProperties(): Map<String, Any> = properties
  }

  data class FavorPaidSegmentEvent(
    val eventName: String,
    val properties: Map<String, Any>,
  ) : SegmentAnalyticsEvent {
    override val segmentEventName: String = eventName

    override val segmentEventType: SegmentEventType = SegmentEventType.TRACK

    override fun toSegmentProperties(): Map<String, Any> = properties
  }

  /**
   * eventName comes first here but after screenId in AlertModalAnalyticsEvent, so positional
   * arguments do not carry over between the two classes.
   */
  data class HelpButtonPressAnalyticsEvent(
    val eventName: String = "press",
    override val screenId: String = "cwe",
    val eventId: String = "help__press",
    val elementId: String = "help_button",
    val params: Bundle,
  ) : FirebaseEvent {
    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle {
      params.putString("screen_id", screenId)
      params.putString("event_id", eventId)
      params.putString("element_id", elementId)
      return params
    }
  }

  data class MmoPromoClickedSegmentEvent(
    val eventName: String,
    val properties: Map<String, Any>,
  ) : SegmentAnalyticsEvent {
    override val segmentEventName: String = eventName

    override val segmentEventType: SegmentEventType = SegmentEventType.TRACK

    override fun toSegmentProperties(): Map<String, Any> = properties
  }

  data class MmoToggleClickedSegmentEvent(
    val eventName: String,
    val properties: Map<String, Any>,
  ) : SegmentAnalyticsEvent {
    override val segmentEventName: String = eventName

    override val segmentEventType: SegmentEventType = SegmentEventType.TRACK

    override fun toSegmentProperties(): Map<String, Any> = properties
  }

  data class PushNotificationAnalyticsEvent(
    val eventName: String = "press",
    override val screenId: String = "cwe",
    val eventId: String = "cwe_push_notification__press",
    val elementId: String = "cwe_push_notification",
    val params: Bundle
  ) : FirebaseEvent {
    override val firebaseEventName: String = eventName

    /**
     * Only event_id and element_id are written here; screenId is kept as a property but is not put
     * into the Bundle.
     */
    override fun toFirebaseProperties(): Bundle {
      params.putString("event_id", eventId)
      params.putString("element_id", elementId)
      return params
    }
  }

  /**
   * Uses impression as its event name instead of press.
   */
  data class SpecialInstructionsAnalyticsEvent(
    val eventName: String = "impression",
    override val screenId: String = "cwe",
    val eventId: String = "special_instructions_displayed",
    val elementId: String = "special_instructions_cell",
    val params: Bundle,
  ) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    override fun toFirebaseProperties(): Bundle {
      params.putString("screen_id", screenId)
      params.putString("event_id", eventId)
      params.putString("element_id", elementId)
      return params
    }
  }

  data class WarningActionAnalyticsEvent(
    override val screenId: String = "cwe",
    val eventName: String = "press",
    val params: Bundle,
  ) : FirebaseEvent {

    override val firebaseEventName: String = eventName

    /**
     * As with EtaAnalyticsEvent, screen_id is the only key added, so anything that identifies the
     * warning action must come in through params.
     */
    override fun toFirebaseProperties(): Bundle {
      params.putString("screen_id", screenId)

      return params
    }
  }
}
