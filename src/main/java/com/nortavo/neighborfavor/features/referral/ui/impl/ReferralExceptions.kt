package com.nortavo.neighborfavor.features.referral.ui.impl

/* Errors raised by the referral feature */
sealed class ReferralExceptions private constructor(
	msg: String,
	throwable: Throwable?
) : Exception(msg, throwable) {

	/* The referral code is empty */
	data class ReferralCodeIsEmpty(
		override val message: String,
		override val cause: Throwable? = null
	) : ReferralExceptions(
		msg = message,
		throwable = cause
	)

	/* The share campaign could not be fetched */
	data class ShareCampaignFetchError(
		override val message: String,
		override val cause: Throwable?
	) : ReferralExceptions(
		msg = message,
		throwable = cause
	)
}
