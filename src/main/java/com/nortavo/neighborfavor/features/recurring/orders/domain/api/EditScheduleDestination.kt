/*
 * Navigation destination carrying the recurring order id whose schedule is edited; it is
 * serializable so it can be encoded.
 */
package com.nortavo.neighborfavor.features.recurring.orders.domain.api

import com.brivodor.delivery.shared.tools.navigation.NavigationDestination

import kotlinx.serialization.Serializable

@Serializable
data class EditScheduleDestination(
    val recurringOrderId: String,
) : NavigationDestination
