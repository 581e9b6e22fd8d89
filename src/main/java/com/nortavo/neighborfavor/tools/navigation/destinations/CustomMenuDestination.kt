/*
 * Navigation destination carrying a merchant name; it can travel as a kotlinx.serialization value
 * or as an Android Parcelable in a Bundle.
 */
package com.nortavo.neighborfavor.tools.navigation.destinations

import android.os.Parcelable
import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class CustomMenuDestination(
    val merchantName: String,
) : NavigationDestination, Parcelable
