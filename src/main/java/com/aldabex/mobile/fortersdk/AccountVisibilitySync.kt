/*
 * Decides which app owns a device account shared between apps and passes the result to host
 * through applyAccount or applyUuid. A UUID already stored in private preferences takes a fast
 * path; otherwise the code joins an existing leader, adopts the UUID a chosen leader shares, or
 * falls back to this app's own UUID. The leader is findLeaderPackage(), or else the lowest
 * listAppStartProviders() entry.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.os.Build
import com.aldabex.mobile.common.BuildUtils

class AccountVisibilitySync(private val host: DeviceAccountCoordinator) {

    fun sync() {
        // Below Build.VERSION_CODES.M nothing is synced, and host receives neither an account nor
        // a UUID.
        if (BuildUtils.runningOSVersion() < Build.VERSION_CODES.M) return
        val uuidSync = host.uuidStore

        // Early start — read existing UUID
        val earlyUuid = runCatching {
            // Any failure while reading preferences yields null, which routes to the slow path.
            uuidSync.context.getSharedPreferences("device_account_prefs", Context.MODE_PRIVATE)
                .getString("device_account_uuid", null)
        }.getOrNull()

        if (earlyUuid != null) {
            // Fast path: a UUID is already stored
            val syncedUuid = uuidSync.syncUuid(earlyUuid)
            val owner = uuidSync.findLeaderPackage()
            var isPrimary = false
            val account = if (owner == null) {
                // With providers com.b and com.a this picks com.a. An empty list gives null, which
                // never equals the package name, so only findAccount runs.
                val leader = uuidSync.findLeaderPackage() ?: uuidSync.listAppStartProviders().minOrNull()
                if (leader != host.context.packageName) {
                    DeviceAccountManager.findAccount(host.context)
                } else {
                    val found = DeviceAccountManager.findAccount(host.context)
                        ?: DeviceAccountManager.createAccount(host.context, syncedUuid)
                    // Only when an account was found or created does this app enable its provider,
                    // share the account and become primary.
                    if (found != null) {
                        uuidSync.enableProvider()
                        DeviceAccountManager.shareAccountWithApps(host.context, found)
                        isPrimary = true
                    }
                    found
                }
            } else if (owner != host.context.packageName) {
                DeviceAccountManager.requestVisibility(host.context, owner)
                DeviceAccountManager.findAccount(host.context)
            } else {
                isPrimary = true
                DeviceAccountManager.findAccount(host.context)
            }

            // A missing account still ends the sync here, after the UUID was already synced above.
            if (account != null) {
                host.applyAccount(account, isPrimary)
            }
            return
        }

        // --- Slow path: no UUID yet ---

        // Check if another app is already the leader
        val existingOwner = uuidSync.findLeaderPackage()

        if (existingOwner != null) {
            // Leader exists - join as follower, never become leader
            if (existingOwner != host.context.packageName) {
                DeviceAccountManager.requestVisibility(host.context, existingOwner)
            }
            // Retrieve the UUID that the leader shared
            val account = DeviceAccountManager.findAccount(host.context)
            // isPrimary is true only when the stored leader is this package. The account's name is
            // written back as the UUID.
            val isPrimary = existingOwner == host.context.packageName
            if (account != null) {
                uuidSync.writeUuid(account.name)
            }
            if (account != null) host.applyAccount(account, isPrimary)
            return
        }

        // No leader yet - pick one from the app-start providers
        val leader = uuidSync.findLeaderPackage() ?: uuidSync.listAppStartProviders().minOrNull()
        if (leader == host.context.packageName) {
            // A null UUID ends the sync with nothing applied. On success only the UUID, not an
            // account, reaches host.
            val uuid = DeviceAccountManager.getOrCreateUuid(host.context, host.context.packageName) ?: return
            host.applyUuid(uuid)
            return
        }

        if (leader != null) {
            // When the leader shares no UUID, or no leader exists, control falls through to the
            // fallback below.
            val sharedUuid = DeviceAccountManager.getSharedUuid(host.context, leader)
            if (sharedUuid != null) {
                uuidSync.writeUuid(sharedUuid)
                DeviceAccountManager.requestVisibility(host.context, leader)
                val account = DeviceAccountManager.findAccount(host.context)
                if (account != null) host.applyAccount(account, false)
                return
            }
        }

        // Fallback
        val uuid = DeviceAccountManager.getOrCreateUuid(host.context, host.context.packageName) ?: return
        host.applyUuid(uuid)
    }
}
