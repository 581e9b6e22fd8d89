/*
 * Enumerates three initialization outcomes: still migrating, failed, or succeeded.
 */
package com.brivodor.delivery.shared.chat

enum class InitState {
    MIGRATING,
    FAILED,
    SUCCEED
}
