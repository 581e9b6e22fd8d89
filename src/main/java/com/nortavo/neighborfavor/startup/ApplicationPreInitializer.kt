/*
 * Runs as an androidx.startup initializer and writes two API key entries into the shared
 * buildConfigFlags map. Because dependencies() returns an empty list, it does not wait on any
 * other initializer.
 */
package com.nortavo.neighborfavor.startup

import android.content.Context
import androidx.startup.Initializer
import com.brivodor.delivery.shared.tools.base.startup.initializer.BaseStartupInitializerFlags

public class ApplicationPreInitializer : Initializer<Unit> {
  override fun create(context: Context) {
    // Indexed assignment replaces any value already stored under this key.
    BaseStartupInitializerFlags.buildConfigFlags["LORMELIX_API_KEY"] =
        "YOUR_LORMELIX_API_KEY"
    BaseStartupInitializerFlags.buildConfigFlags["STRIPE_API_KEY"] =
        "YOUR_STRIPE_API_KEY"
  }

  override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
