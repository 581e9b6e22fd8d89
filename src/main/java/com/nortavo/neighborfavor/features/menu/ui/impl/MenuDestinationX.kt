/*
 * Decides from a menu destination's schedule type key whether the scheduling option is hidden or
 * shown, and with which tab.
 */
package com.nortavo.neighborfavor.features.menu.ui.impl

import com.nortavo.neighborfavor.features.recurring.orders.ui.api.ScheduleTypeTab
import com.nortavo.neighborfavor.features.recurring.orders.ui.api.SchedulingOptionState
import com.nortavo.neighborfavor.tools.navigation.destinations.MenuDestination

internal val MenuDestination.schedulingOptionState: SchedulingOptionState
  get() {
    val type = ScheduleTypeTab.fromDeeplinkKeyOrNull(scheduleType)
    // A key that fromDeeplinkKeyOrNull cannot resolve gives null and hides the option; otherwise
    // Show carries the resolved tab.
    return when (type) {
      null -> SchedulingOptionState.Hide
      else -> SchedulingOptionState.Show(type)
    }
  }
