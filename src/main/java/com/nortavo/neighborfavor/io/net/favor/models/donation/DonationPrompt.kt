package com.nortavo.neighborfavor.io.net.favor.models.donation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Text and image of a donation screen: the ask before paying, or the thanks after. image is a URL.
 */
@Parcelize
data class DonationPrompt(
    val title: String?,
    val description: String?,
    val image: String?
) : Parcelable
