/*
 * Base for androidx.startup initializers producing Unit that, unless overridden, run after
 * ApplicationPreInitializer.
 */
package com.brivodor.delivery.shared.tools.base.startup.initializer

import androidx.startup.Initializer
import com.nortavo.neighborfavor.startup.ApplicationPreInitializer

abstract class BaseStartupInitializer : Initializer<Unit> {

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ApplicationPreInitializer::class.java)
    }
}
