/*
 * Holds the app's version name as a single immutable value, with data-class equality.
 */
package com.nortavo.neighborfavor.tools.utils

data class AppBuildConfigData(
    val versionName: String,
)
