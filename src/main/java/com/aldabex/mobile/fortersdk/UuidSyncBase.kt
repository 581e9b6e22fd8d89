/*
 * Keeps one UUID in step across cooperating apps on the device. syncUuid looks for a leader
 * package that exposes a provider for the subclass's intentAction. If another app leads, writeUuid
 * replaces the local UUID with the leader's. If none leads, the app whose package name sorts
 * lowest among appstart providers enables its provider and publishes its UUID. Subclasses supply
 * the channel through the abstract members, and every step swallows failures and falls back to the
 * local UUID.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build

private const val APP_START_ACTION = "aldabex.intent.action.appstart"

abstract class UuidSyncBase(
    val context: Context,
) {
    /**
     * Example: leader "b.app" holds "X" and the local UUID is "Y", so "X" is written and returned.
     * If the leader is this app, or the leader returns null, the local UUID comes back unchanged.
     */
    fun syncUuid(localUuid: String): String = runCatching {
        val leader = findLeaderPackage()
        if (leader != null && leader != context.packageName) {
            readUuidFrom(leader)?.let { leaderUuid ->
                if (leaderUuid != localUuid) {
                    writeUuid(leaderUuid)
                    "Synced UUID from leader $leader"
                    leaderUuid
                } else localUuid
            } ?: localUuid
        } else {
            // With no leader yet, the app with the lowest package name takes the role
            if (leader == null && listAppStartProviders().minOrNull() == context.packageName) {
                enableProvider()
                publishUuid(localUuid)
            }
            localUuid
        }
    }.getOrDefault(localUuid)

    fun findLeaderPackage(): String? = runCatching {
        val intent = android.content.Intent(intentAction)
        // API 33 added the ResolveInfoFlags overload, and older versions use the call that takes
        // int flags.
        val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentContentProviders(
                intent, PackageManager.ResolveInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.queryIntentContentProviders(intent, 0)
        }.firstOrNull()
        info?.providerInfo?.packageName
    }.getOrNull()

    fun listAppStartProviders(): List<String> = runCatching {
        val intent = android.content.Intent(APP_START_ACTION)
        val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.packageManager.queryIntentContentProviders(
                intent, PackageManager.ResolveInfoFlags.of(0))
        } else {
            @Suppress("DEPRECATION")
            context.packageManager.queryIntentContentProviders(intent, 0)
        }
        // There is one entry per matching provider, so a package with two providers appears twice.
        // Duplicates don't change the minimum.
        list.map { it.providerInfo.applicationInfo.packageName }
    }.getOrDefault(emptyList())

    abstract fun readUuidFrom(packageName: String): String?
    abstract fun writeUuid(uuid: String)
    abstract fun enableProvider()
    abstract fun publishUuid(uuid: String)
    abstract val intentAction: String
}
