/*
 * Strips unreadable values from an Intent's extras. Setting the class loader first lets custom
 * types resolve when read. Writing the bundle back through replaceExtras keeps the pruned copy.
 */
package com.nortavo.neighborfavor.tools.utils

import android.content.Intent
import android.os.Bundle
import com.brivodor.delivery.shared.tools.log.Madera

/**
 * Sanitizes an [Intent]'s extras.
 * Extras that cannot be read are removed; if this fails, all [Intent] extras are cleared.
 */
fun Intent.sanitizeExtras() {
    try {
        val bundle = this.extras ?: return
        bundle.classLoader = Intent::class.java.classLoader
        bundle.removeTroubledKeys()
        this.replaceExtras(bundle)
    } catch (e: Exception) {
        Madera.w(
            tag = "IntentSanitizer",
            message = "Falling back to clearing extras after sanitize failure",
            throwable = e
        )
        this.replaceExtras(null as Bundle?)
    }
}

private fun Bundle.removeTroubledKeys() {
    // The keys are copied to a list so removing entries doesn't change the set being looped over.
    keySet().toList().forEach { key ->
        try {
            get(key)
        } catch (e: Exception) {
            remove(key)
            Madera.w(
                tag = "IntentSanitizer",
                message = "Removed extra: $key",
                throwable = e
            )
        }
    }
}
