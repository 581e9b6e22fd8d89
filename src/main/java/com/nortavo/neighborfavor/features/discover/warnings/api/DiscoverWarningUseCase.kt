/*
 * Contract for loading warnings and the session, and for remembering which warnings, announcements
 * and rewards the user has already seen.
 */
package com.nortavo.neighborfavor.features.discover.warnings.api

import com.nortavo.neighborfavor.data.session.api.models.Session
import com.nortavo.neighborfavor.features.discover.warnings.api.data.AlertsResponse
import com.nortavo.neighborfavor.features.discover.warnings.api.data.Warning

interface DiscoverWarningUseCase {
    suspend fun getWarnings(): AlertsResponse

    suspend fun getSession(): Session

    /**
     * Acknowledgement checks are synchronous, while the announcement and reward checks suspend.
     */
    fun isWarningAcknowledged(warning: Warning): Boolean

    fun setWarningAcknowledged(warning: Warning)

    /**
     * Both announcement methods accept a null id.
     */
    suspend fun setAnnouncementSeen(announcementId: String?)

    suspend fun isAnnouncementSeen(announcementId: String?): Boolean

    suspend fun setLpcRewardShown(isRewardShown: Boolean)

    suspend fun isLpcRewardShown(): Boolean
}
