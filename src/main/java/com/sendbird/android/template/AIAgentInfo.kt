/*
 * Holds an optional template list token for an AI agent.
 */
package com.sendbird.android.template

public data class AIAgentInfo(
    val templateListToken: String? = null,
)
