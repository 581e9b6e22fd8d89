/*
 * Produces a random UUID string in the standard 36-character hyphenated form.
 */
package com.brivodor.delivery.shared.core.utils

import java.util.UUID

class UuidGenerator {
    fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }
}
