/*
 * Decides whether the OkHttp major version is 5 or above by parsing a fixed version string.
 */
package com.sendbird.android.auth.internal.utils

internal object OkHttpRuntime {
    private const val OK_HTTP_MAJOR_VERSION_5 = 5

    fun isVersion5OrAbove(): Boolean {
        // The major part of "4.9.3" is 4, so this returns false. An unparsable part counts as 0.
        return ("4.9.3"
            .substringBefore('.')
            .toIntOrNull() ?: 0) >= OK_HTTP_MAJOR_VERSION_5
    }
}
