/*
 * Navigation destination for an order's details, carrying its id, serialized under the key
 * order_id and also parcelable.
 */
package com.nortavo.neighborfavor.features.order.details.domain.api

import android.os.Parcelable
import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class OrderDetailsDestination(
    @SerialName("order_id") val orderId: String,
) : NavigationDestination, Parcelable
