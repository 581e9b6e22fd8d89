package com.nortavo.neighborfavor.data.favor.api.repository

/**
 * The methods do not suspend, so implementations must answer synchronously on the calling thread.
 */
interface WarningsRepository {
    
    /**
     * Checks if a warning with the given ID has been acknowledged by the user
     * @param warningId The ID of the warning to check
     * @return true if the warning has been acknowledged, false otherwise
     */
    fun isWarningAcknowledged(warningId: String): Boolean
    
    /**
     * Marks a warning as acknowledged by the user
     * @param warningId The ID of the warning to mark as acknowledged
     */
    fun setWarningAcknowledged(warningId: String)
    
    /**
     * Clears all acknowledged warnings
     */
    fun clearWarnings()
}
