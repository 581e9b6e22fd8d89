/*
 * App kinds, each with the string used in token registration requests.
 */
package com.brivodor.delivery.shared.chat

enum class ApplicationType(val type: String) {
    CONSUMER("consumer"),
    RUNNER("runner")
}
