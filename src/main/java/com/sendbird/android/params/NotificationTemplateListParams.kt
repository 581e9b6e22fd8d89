/*
 * Options for listing notification templates; reverse can only be set inside the class, so callers
 * change it through copy.
 */
package com.sendbird.android.params

public class NotificationTemplateListParams {
    public var keys: List<String>? = null
    public var reverse: Boolean = false
        private set
    public var limit: Int = 20

    public fun copy(
        reverse: Boolean = this.reverse,
        templateKeys: List<String>? = this.keys,
        limit: Int = this.limit
    ): NotificationTemplateListParams {
        return NotificationTemplateListParams().apply {
            this.reverse = reverse
            // toList makes a new list, so later edits to the caller's list do not reach the copy.
            this.keys = templateKeys?.toList()
            this.limit = limit
        }
    }
}
