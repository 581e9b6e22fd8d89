package com.nortavo.neighborfavor.network.response

/**
 * Data class representing debug account credentials.
 */
data class DebugAccount(
    val name: String,
    val email: String,
    val password: String
)
