/*
 * Wraps one user-event JSON object. The category comes eagerly from "cat", with 0 when it is
 * missing. The users in data are built as AuthUser objects lazily, each once on first access.
 * Equality and hashing use only the category, so two events of the same category with different
 * data compare equal.
 */
package com.sendbird.android.auth.network.commands.ws

import com.google.gson.JsonObject
import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.utils.getAsJsonObjectList
import com.sendbird.android.auth.internal.utils.getIntOrDefault
import com.sendbird.android.auth.internal.utils.getJsonObjectOrNull
import com.sendbird.android.auth.user.AuthUser
import com.sendbird.android.auth.user.UserEventCategory
import com.sendbird.android.auth.util.HashUtils

internal class UserEvent(private val context: SendbirdAuthContext, private val obj: JsonObject) {
    val category: UserEventCategory = UserEventCategory.from(obj.getIntOrDefault("cat", 0))
    val data: JsonObject? = obj.getJsonObjectOrNull("data")

    val friendDiscoveries: List<AuthUser> by lazy {
        // A missing data object or list yields an empty list rather than null.
        data?.getAsJsonObjectList("friend_discoveries", emptyList())?.map { AuthUser(context, it) } ?: emptyList()
    }

    val blocker by lazy {
        // Null when data or its blocker entry is absent. The same holds for blockee below.
        data?.getJsonObjectOrNull("blocker")?.let { AuthUser(context, it) }
    }

    val blockee by lazy {
        data?.getJsonObjectOrNull("blockee")?.let { AuthUser(context, it) }
    }

    /**
     * This compares only category, which matches hashCode so both stay consistent in hash-based
     * collections.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is UserEvent) return false
        return category == other.category
    }

    override fun hashCode(): Int = HashUtils.generateHashCode(category)

    override fun toString(): String {
        return "UserEvent{obj=$obj, category=$category}"
    }
}
