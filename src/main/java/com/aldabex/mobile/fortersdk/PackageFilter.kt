/*
 * Predicate that is true for every application except the one with the given package name.
 */
package com.aldabex.mobile.fortersdk

import android.content.pm.ApplicationInfo

internal class PackageFilter(private val packageName: String) : (ApplicationInfo) -> Boolean {
    override fun invoke(packageInfo: ApplicationInfo): Boolean {
        return packageInfo.packageName != packageName
    }
}
