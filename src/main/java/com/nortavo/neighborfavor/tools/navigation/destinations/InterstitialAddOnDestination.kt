/*
 * Navigation destination keyed by a merchant id; it is serializable with kotlinx.serialization but
 * not Parcelable.
 */
package com.nortavo.neighborfavor.tools.navigation.destinations

import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class InterstitialAddOnDestination(
    val merchantId: String,
) : NavigationDestination
