/*
 * Three-way availability state. Unknown keeps its raw status string private, where only equality
 * and toString see it.
 */
package com.nortavo.neighborfavor.features.schedule.orders.data.api

public sealed interface Availability {
    public data object Available : Availability

    public data object Unavailable : Availability

    public data class Unknown(private val status: String) : Availability
}
