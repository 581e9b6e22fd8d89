package com.nortavo.neighborfavor.bl.session

import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log

import com.nortavo.neighborfavor.FavorApp
import com.nortavo.neighborfavor.bl.session.interactors.LogoutInteractor
import com.nortavo.neighborfavor.feature.onboarding.LaunchActivity
import com.nortavo.neighborfavor.io.net.favor.providers.FavorAuthKeyProvider

/**
 * Helper class that is a single point of management for the login / logout flow
 */
class FavorLoginManager(
    private val application: Application, private val logoutInteractor: LogoutInteractor,
    private val favorAuthKeyProvider: FavorAuthKeyProvider,
    private val sharedPreferences: SharedPreferences
) {

    companion object {
        /**
         * Set by the constructor. Reading it before any instance is created throws
         * UninitializedPropertyAccessException.
         */
        lateinit var INSTANCE: FavorLoginManager

        @JvmStatic
        fun getInstance(): FavorLoginManager = INSTANCE
    }

    /**
     * Time of the last handled 401, in epoch milliseconds. The starting value of 0 lets the first
     * call through.
     */
    private var lastUnauthorizedCall: Long = 0

    val isLoggedIn: Boolean
        get() = favorAuthKeyProvider.keySynchronous.isLoggedIn

    init {
        INSTANCE = this
    }

    /**
     * Attempts to perform app-wide logout flow.
     */
    @Synchronized
    fun onUnauthorizedResponse() {
        // Together with @Synchronized, the 1000 ms window makes a burst of 401s log out only once.
        // For example, with calls at 5000 and 5600 ms, only the first runs.
        val timeNow = System.currentTimeMillis()
        if (isLoggedIn && (timeNow - lastUnauthorizedCall) >= 1000) {
            lastUnauthorizedCall = timeNow

            val currentActivity = (application as FavorApp).currentActivity

            // Check if activity is still valid before attempting navigation
            if (currentActivity != null &&
                !currentActivity.isFinishing &&
                !currentActivity.isDestroyed) {

                Log.d("FavorLoginManager", "401 response received. Current activity: ${currentActivity.componentName} Starting UnauthorizedResponse logic")

                // Clear user data
                logoutInteractor.clearAppUserData()

                // Set persistent flag to show dialog after activity restart/launch
                sharedPreferences.edit().putBoolean("unauthorized_401_logout", true).apply()

                // Navigate to onboarding
                startLaunchActivity()
            } else {
                // With no usable activity, the data is still cleared and the flag still set, so
                // the dialog can show on the next launch.
                Log.d("FavorLoginManager", "Activity unavailable - clearing data but skipping navigation")
                // Still clear data even if we can't navigate
                logoutInteractor.clearAppUserData()
                // Set persistent flag for dialog
                sharedPreferences.edit().putBoolean("unauthorized_401_logout", true).apply()
            }
        } else {
            Log.d("FavorLoginManager", "onUnauthorizedResponse called, but already logged out or debounced call")
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK drops the existing back stack. NEW_TASK is required when
     * starting an activity from an Application context.
     */
    fun startLaunchActivity() {
        val launchIntent = LaunchActivity.newInstance(application)
            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        application.startActivity(launchIntent)
    }
}
