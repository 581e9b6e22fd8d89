package com.nortavo.neighborfavor.features.cwe.ui.impl.attention

/**
 * Which logical condition tripped the attention dot.
 */
sealed interface AttentionDotCondition {
    /**
     * Data objects give each condition a single instance and a readable toString.
     */
    data object StatusChange : AttentionDotCondition
    data object UnreadSupportChat : AttentionDotCondition
    data object UnreadRunnerChat : AttentionDotCondition
}
