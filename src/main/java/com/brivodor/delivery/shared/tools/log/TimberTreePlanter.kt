/*
 * Plants the Timber router and picks one Madera backend by checking the JVM's reported VM name.
 */
package com.brivodor.delivery.shared.tools.log

import timber.log.Timber

fun plantLoggers() {
    Timber.plant(MaderaRouter())
    if (isAndroid()) {
        Madera.plant(Madera.LogcatLogger())
    } else {
        Madera.plant(Madera.JvmLogger())
    }
}

private fun isAndroid() =
    "Dalvik" == System.getProperty("java.vm.name")
