/*
 * Contract for a migration over a DAO of type T, with a preference key and a shared batch size.
 */
package com.sendbird.android.internal.caching.db.migration

import com.sendbird.android.internal.caching.db.BaseDao

internal interface ManualMigration<T : BaseDao> {
    val preferenceKey: String

    fun runMigration(dao: T): Boolean

    companion object {
        val migrationQueryCount: Int = 100
    }
}
