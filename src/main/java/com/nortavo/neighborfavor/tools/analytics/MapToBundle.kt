/*
 * Converts an analytics parameter map into a Bundle, keeping supported primitive types, widening
 * Float to Double and storing any other type as its string form.
 */
package com.nortavo.neighborfavor.tools.analytics

import android.os.Bundle
import com.brivodor.delivery.shared.tools.log.Madera

fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = Bundle()

    for ((key, value) in this) {
        when (value) {
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putDouble(key, value.toDouble())
            is Boolean -> bundle.putBoolean(key, value)
            // Null entries leave no key in the Bundle at all.
            null -> Unit // skip null values
            else -> {
                Madera.e("MapToBundle", "Unsupported analytics param type for '$key': ${value::class}")
                // For example, a BigDecimal 1.50 is logged as unsupported and stored as the string
                // "1.50".
                bundle.putString(key, value.toString()) // fallback to string
            }
        }
    }

    return bundle
}
