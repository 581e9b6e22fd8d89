/*
 * Parcelable holder of three Instants: a start, an end and an activation time.
 */
package com.nortavo.neighborfavor.features.cart.data.api

import android.os.Parcelable
import java.time.Instant
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduledTime(
    val startTime: Instant,
    val endTime: Instant,
    val activationTime: Instant,
) : Parcelable
