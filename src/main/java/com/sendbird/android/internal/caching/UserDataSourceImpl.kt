/*
 * Keeps users in an in-memory map keyed by user ID and, through the inherited DB job helpers, in
 * the user DAO. Every entry point that takes params first drops those whose channel does not
 * support user caching. The map is read or written only while userCacheLock is held. upsertUsers
 * routes by mode to the memory path, the DB path or both. The update, delete, get and
 * clearMemoryCache methods act on the memory map alone, and clearDb acts on the DAO alone.
 */
package com.sendbird.android.internal.caching

import com.sendbird.android.internal.caching.db.UserDao
import com.sendbird.android.internal.caching.db.migration.ManualMigration
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.user.User
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

internal class UserDataSourceImpl(
    override val context: SendbirdContext,
    override val db: DB
) : BaseDataSource<UserDao>(context, db), UserDataSource {
    /**
     * Guards compound read-then-write sequences on userCache, since a concurrent map alone would
     * not make the null check and the following put one atomic step.
     */
    private val userCacheLock = ReentrantLock()
    /**
     * Maps user ID to the latest accepted params, holding a clone of each accepted user rather
     * than the caller's instance.
     */
    private val userCache = ConcurrentHashMap<String, UserCacheParams>()

    override val dao: UserDao
        get() = db.userDao

    /**
     * No manual migrations are registered for the user table.
     */
    override val manualMigrations: Set<ManualMigration<UserDao>>
        get() = emptySet()

    /**
     * In MEMORY_AND_DB mode memory is written first, and the returned list is the DB path's
     * result, not the users changed in memory.
     */
    override fun upsertUsers(userCacheParamsList: List<UserCacheParams>, userUpsertType: DataSourceUpsertMode) =
        Logger.dev(">> UserDataSource::upsertUsers(), userUpsertType: $userUpsertType").let {
            when (userUpsertType) {
                DataSourceUpsertMode.MEMORY -> upsertUsersToMemCache(userCacheParamsList)
                DataSourceUpsertMode.DB -> upsertUsersToDb(userCacheParamsList)
                DataSourceUpsertMode.MEMORY_AND_DB -> {
                    upsertUsersToMemCache(userCacheParamsList)
                    upsertUsersToDb(userCacheParamsList)
                }
            }
        }

    private fun upsertUsersToDb(userCacheParamsList: List<UserCacheParams>): List<User> =
        Logger.dev(">> UserDataSource::upsertUsersToDb()").let {
            val filtered = filterParams(userCacheParamsList)
            // Returning here means addDBJob is never called when the input was empty or every
            // param was filtered out.
            if (filtered.isEmpty()) return emptyList()

            addDBJob(emptyList<User>()) { dao -> dao.upsertAll(filtered) }
        }

    private fun upsertUsersToMemCache(userCacheParamsList: List<UserCacheParams>): List<User> =
        Logger.dev(">> UserDataSource::upsertUserToMemCache()").let {
            val filtered = filterParams(userCacheParamsList)
            if (filtered.isEmpty()) return emptyList()

            userCacheLock.withLock {
                ArrayList<User>().apply {
                    filtered.forEach {
                        // Example: with an entry cached at updatedAt 100, an incoming 150 with the
                        // same _dbHash is skipped, and so is 90 with any hash; only 150 with a
                        // different hash replaces it.
                        val cacheParams = userCache[it.user.userId]
                        when {
                            // A user ID not yet cached is inserted; the returned list carries the
                            // caller's User while the map keeps its clone.
                            cacheParams == null -> {
                                userCache[it.user.userId] = it.copy(user = it.user.clone())
                                add(it.user)
                            }
                            // Replace only with newer data whose content actually changed.
                            it.updatedAt > cacheParams.updatedAt && it.user._dbHash != cacheParams.user._dbHash -> {
                                userCache[it.user.userId] = it.copy(user = it.user.clone())
                                add(it.user)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Unlike the upsert path, this never adds unknown user IDs; it only refreshes entries already
     * cached, under the same newer-and-changed rule, and returns the refreshed users.
     */
    override fun updateUsersToMemCache(userCacheParamsList: List<UserCacheParams>): List<User> =
        Logger.dev(">> UserDataSource::updateUsersToMemCache()").let {
            val filtered = filterParams(userCacheParamsList)
            if (filtered.isEmpty()) return emptyList()

            userCacheLock.withLock {
                ArrayList<User>().apply {
                    filtered.forEach {
                        val cacheParams = userCache[it.user.userId]
                        when {
                            cacheParams == null -> Unit
                            it.updatedAt > cacheParams.updatedAt && it.user._dbHash != cacheParams.user._dbHash -> {
                                userCache[it.user.userId] = it.copy(user = it.user.clone())
                                add(it.user)
                            }
                        }
                    }
                }
            }
        }

    /**
     * Returns the cached users that were actually removed; IDs absent from the map are ignored,
     * and an empty ID list yields an empty result.
     */
    override fun deleteUsersFromMemCache(userIds: List<String>) =
        Logger.dev(">> UserDataSource::deleteUsersFromMemCache()").let {
            userCacheLock.withLock {
                ArrayList<User>().apply {
                    userIds.forEach { userId ->
                        userCache.remove(userId)?.let {
                            add(it.user)
                        }
                    }
                }
            }
        }

    /**
     * Returns the instance held in the map, which is the clone made when it was stored, or null
     * when the ID is not cached.
     */
    override fun getUserFromMemCache(userId: String): User? =
        Logger.dev(">> UserDataSource::getUserFromMemCache()").let {
            userCacheLock.withLock {
                userCache[userId]?.user
            }
        }

    override fun clearDb() =
        Logger.dev(">> UserDataSource::clearDb()").let {
            // The job passed here empties the DAO and yields true.
            addDBJobForced(true, true) { dao ->
                dao.clear()
                true
            }
        }

    override fun clearMemoryCache() =
        Logger.dev(">> UserDataSource::clearMemoryCache()").let {
            userCacheLock.withLock {
                userCache.clear()
            }
        }

    /**
     * Keeps input order and drops params whose channel reports isUserCacheSupported as false; an
     * empty input yields an empty list.
     */
    private fun filterParams(userCacheParamsList: List<UserCacheParams>) =
        ArrayList<UserCacheParams>().apply {
            userCacheParamsList.forEach {
                if (it.channel.isUserCacheSupported) {
                    add(it)
                }
            }
        }
}
