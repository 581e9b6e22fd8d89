/*
 * Models a time-boxed offer with message texts, a default instance and an expiry check.
 */
package com.nortavo.neighborfavor.features.post.mmo.data.api.models

import android.annotation.SuppressLint
import java.time.Instant

@SuppressLint("NewApi")
data class MmoOffer(
    val mmoOriginalFavorId: String,
    val retailerId: Int,
    val offerExpiresAt: Instant,
    val offerStartedAt: Instant,
    val messageDefault: String,
    val messageWarning: String,
    val messageExpire: String
) {

    companion object {
        /**
         * Both instants are fixed once, when the companion initialises, so the 900-second (15 *
         * 60) window starts then rather than at each use.
         */
        val DEFAULT: MmoOffer = MmoOffer(
            mmoOriginalFavorId = "",
            retailerId = -1,
            offerStartedAt = Instant.now(),
            offerExpiresAt = Instant.now().plusSeconds(15 * 60),
            messageDefault = "\${timer} to get $0 delivery",
            messageWarning = "\${timer} to get $0 delivery",
            messageExpire = "$0 delivery offer expired",
        )
    }
}

@SuppressLint("NewApi")
fun MmoOffer.hasExpired(): Boolean {
    // The check is strictly after, so at exactly offerExpiresAt the offer still counts as live.
    return Instant.now().isAfter(offerExpiresAt)
}
