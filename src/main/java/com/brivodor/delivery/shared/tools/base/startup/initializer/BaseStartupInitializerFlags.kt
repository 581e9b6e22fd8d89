/*
 * A single shared, mutable string-to-string map for build-config flags.
 */
package com.brivodor.delivery.shared.tools.base.startup.initializer

object BaseStartupInitializerFlags {
    val buildConfigFlags: MutableMap<String, String> = mutableMapOf()
}
