/*
 * Wraps a single message template as its template string.
 */
package com.sendbird.android.template

public data class MessageTemplate(
    val template: String
)
