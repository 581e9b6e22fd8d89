package com.nortavo.neighborfavor.io.net.favor.models.favor.tracking

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.io.net.favor.responses.Warning
import kotlinx.parcelize.Parcelize

/**
 * Delivery estimate of a running favor: the text to show, whether it is ready to be shown, and a
 * warning to present once.
 */
@Parcelize
data class Eta(
    @SerializedName("eta_display") val etaDisplay: String?,
    @SerializedName("eta_ready") val etaReady: Boolean,
    val warning: Warning?
) : Parcelable
