/*
 * Backfills the message column for stored rows where it is NULL, newest by created_at first. Each
 * run reads up to one batch, rebuilds each row into a message through MessageDaoImpl, and writes
 * each message's text back inside one writer transaction. The result is true only when that
 * succeeded and the batch read was not full.
 */
package com.sendbird.android.internal.caching.db.migration

import android.content.ContentValues
import com.sendbird.android.internal.caching.transaction
import com.sendbird.android.internal.caching.db.MessageDao
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.log.PredefinedTag
import com.sendbird.android.internal.message.MessageDaoImpl
import com.sendbird.android.message.BaseMessage

/**
 * Fills the message column of stored messages that have none, up to
 * [ManualMigration.migrationQueryCount] messages per run.
 */
internal class FillMessageColumn: ManualMigration<MessageDao> {
    override val preferenceKey: String
        get() = "KEY_MIGRATION_MESSAGE_COLUMN_FILL_COMPLETED"

    override fun runMigration(dao: MessageDao): Boolean {
        Logger.devt(PredefinedTag.DB, ">> FillMessageColumn::runMigration()")
        // Only MessageDaoImpl exposes the reader, writer and row parser needed here, so any other
        // MessageDao makes the run report not done.
        val messageDaoImpl = dao as? MessageDaoImpl ?: return false
        val writer = messageDaoImpl.writer
        val reader = messageDaoImpl.reader

        val query =
            """
                SELECT * FROM sendbird_message_table
                WHERE message IS NULL
                ORDER BY created_at DESC
                LIMIT ${ManualMigration.migrationQueryCount}
            """.trimIndent()

        val cursor = reader.rawQuery(query, null)
        val messages = ArrayList<BaseMessage>()

        // Example: 100 rows found gives cursorCount 100, which is not below 100, so the run
        // returns false; 37 rows gives true.
        val cursorCount =
            when (cursor) {
                // A null cursor counts as a full batch, so the final check returns false.
                null -> ManualMigration.migrationQueryCount
                else -> cursor.use {
                    Logger.devt(PredefinedTag.DB, "Cursor count: ${cursor.count}")
                    if (!cursor.isAfterLast) {
                        cursor.moveToFirst()
                    }

                    while (!cursor.isAfterLast) {
                        // Rows that fail to parse are skipped but still count toward cursor.count.
                        val message = messageDaoImpl.cursorToEntity(cursor)
                        if (message != null) {
                            messages.add(message)
                        }
                        cursor.moveToNext()
                    }

                    cursor.count
                }
            }

        Logger.devt(PredefinedTag.DB, "Found ${messages.size} messages with empty message column")
        val success =
            when {
                messages.isNotEmpty() ->
                    writer.transaction {
                        messages.forEach {
                            Logger.dev("setting message column to ${it.message}")
                            // Each update matches one row by channel URL plus message ID.
                            writer.update(
                                "sendbird_message_table",
                                ContentValues().apply {
                                    put("message", it.message)
                                },
                                "channel_url = ? AND message_id = ?",
                                arrayOf(it.channelUrl, it.messageId.toString())
                            )
                        }
                        true
                    }

                else -> true
            }

        Logger.devt(PredefinedTag.DB, "<< FillMessageColumn succeeded: $success, cursorCount: $cursorCount")
        // Done only once a run finds fewer rows than a full batch.
        return success && cursorCount < ManualMigration.migrationQueryCount
    }
}
