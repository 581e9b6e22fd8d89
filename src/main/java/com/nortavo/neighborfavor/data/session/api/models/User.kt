/*
 * Carries a customer's profile, phone verification state and linked external ids as immutable
 * values, with no behavior of its own.
 */
package com.nortavo.neighborfavor.data.session.api.models

data class User(
    val customerId: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phone: String,
    val unverifiedPhone: String?,
    val isVerified: Boolean,
    val hasPendingCode: Boolean,
    val createdAt: Long,
    val isCustomerARunner: Boolean,
    val externalLinkIds: List<ExternalLinkId>,
)
