/*
 * Declares a contract for building an Android Intent from a context and a nullable resource id.
 */
package com.nortavo.neighborfavor.features.schedule.orders.ui.api

import android.content.Context
import android.content.Intent

interface OrderDetailsIntent {
  fun create(context: Context, resourceId: String?): Intent
}
