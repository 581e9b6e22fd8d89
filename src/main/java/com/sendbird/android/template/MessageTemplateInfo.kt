/*
 * Holds an optional token for message template information.
 */
package com.sendbird.android.template

public data class MessageTemplateInfo(
    val token: String?,
)
