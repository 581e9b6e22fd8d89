/*
 * Declares the single user storage operation, a bulk upsert returning users.
 */
package com.sendbird.android.internal.caching.db

import com.sendbird.android.internal.caching.UserCacheParams
import com.sendbird.android.user.User

internal interface UserDao : BaseDao {
    fun upsertAll(userCacheParamsList: List<UserCacheParams>): List<User>
}
