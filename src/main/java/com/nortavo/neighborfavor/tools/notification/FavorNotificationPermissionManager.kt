package com.nortavo.neighborfavor.tools.notification

/**
 * A interface to retrieve the shown count for the notifications permission
 */
interface FavorNotificationPermissionManager{

    /**
     * store the shown date
     * @param date an instant
     * @param count the count number
     */
    fun updateNotificationsPermissionWarningShownInfo(date: String?, count: Int)

    /**
     * Get the last shown date to notifications warning
     * @return date an instant in a string format
     */
    fun getNotificationsPermissionWarningShownDate(): String?

    /**
     * Get the count of shown notifications warning
     * @return the count number
     */
    fun getNotificationsPermissionWarningShownCount(): Int

    /**
     * Check if the permission is granted or not
     * @return true or false
     */
    fun areNotificationsOn(): Boolean

    /**
     * Open the app notifications settings
     */
    fun goToNotificationsSettings()
}
