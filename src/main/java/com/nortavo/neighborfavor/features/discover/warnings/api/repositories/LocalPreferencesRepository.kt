/*
 * Reads and records whether an announcement id has been seen.
 */
package com.nortavo.neighborfavor.features.discover.warnings.api.repositories

interface LocalPreferencesRepository {
    suspend fun isAnnouncementSeen(announcementId: String?): Boolean
    suspend fun setAnnouncementSeen(announcementId: String?)
}
