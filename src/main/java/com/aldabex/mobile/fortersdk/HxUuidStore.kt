/*
 * Keeps a random id, stored under "hx", in step across apps that expose a matching content
 * provider. Each app publishes its id at a content URI built from its package name. It also keeps
 * a copy, with a write timestamp, in a key-value database for that package. Negotiation publishes
 * a fresh id, reads other apps' providers and adopts a shared id that sorts before the fresh one.
 * Provider, database and lookup errors are caught and become null, empty or fresh values.
 */
package com.aldabex.mobile.fortersdk

import android.content.ComponentName
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.Uri
import androidx.core.net.toUri
import com.aldabex.mobile.common.KeyValueDatabase
import com.aldabex.mobile.fortersdk.providers.FTRHXContentProvider
import java.util.UUID

class HxUuidStore(ctx: Context) : UuidSyncBase(ctx) {

    override val intentAction = "aldabex.intent.action.fm"

    /**
     * Turns this app's own hx provider component on without killing the app; any exception is
     * swallowed.
     */
    override fun enableProvider(){
        runCatching {
            val providerComp = ComponentName(context, FTRHXContentProvider::class.java)
            context.packageManager.setComponentEnabledSetting(
                providerComp,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }
    override fun publishUuid(uuid: String) {
        insertUuid(buildProviderUri(), uuid)
    }

    override fun writeUuid(uuid: String) {
        runCatching {
            // The database is opened for each write and closed by use; the timestamp is stored as
            // a millisecond string next to the id.
            KeyValueDatabase(context, "ftr_${context.packageName}.db").use { db ->
                db.setValue("hx", uuid)
                db.setValue("hx_ts", System.currentTimeMillis().toString())
            }
        }
    }

    /** Provider discovery – returns the first uuid found in another app's provider with its index, or null */
    fun findSharedUuid(): Pair<String, Int>? = runCatching {
        val pkg = context.packageName
        // The index counts positions after this app's own package is filtered out, so the first
        // other provider is index 0; packages whose provider yields no id are skipped.
        listAppStartProviders()
            .map { ApplicationInfo().apply { this.packageName = it } }
            .asSequence()
            .filter { it.packageName != pkg }
            .withIndex()
            .mapNotNull { (idx, app) ->
                readUuidFrom(app.packageName)?.let { uuid ->
                    Pair(uuid, idx)
                }
            }.firstOrNull()
    }.getOrNull()

    /** Master negotiation – publishes a new uuid, then switches to a smaller shared uuid if one exists */
    fun negotiateUuid(): Pair<String, Int> = runCatching {
        val newUuid = UUID.randomUUID().toString()
        insertUuid(buildProviderUri(), newUuid)
        writeUuid(newUuid)

        val shared = findSharedUuid()

        // Plain string comparison keeps the lexicographically smaller id, so "1f" beats "a3"; when
        // the fresh id is kept, its index is reported as 0.
        if (shared != null && shared.first < newUuid) {
            insertUuid(buildProviderUri(), shared.first)
            writeUuid(shared.first)
            shared
        } else {
            Pair(newUuid, 0)
        }
    }.getOrElse {
        val newUuid = UUID.randomUUID().toString()
        Pair(newUuid, 0)
    }

    /** Packages whose hx provider answers this store's intent action, sorted. */
    fun getHxPackages(): List<String> = runCatching {
        @Suppress("DEPRECATION")
        context.packageManager.queryIntentContentProviders(android.content.Intent(intentAction), 0)
            .map { it.providerInfo.packageName }.distinct().sorted()
    }.getOrDefault(emptyList())

    /** The leading provider's package, when it is another app. */
    fun getProviderPackage(): String? = findLeaderPackage()?.takeIf { it != context.packageName }

    /** The stored uuid, replaced by the leader's when they differ. */
    fun resolveStoredUuid(storedUuid: String): String = syncUuid(storedUuid)

    fun readStoredUuid(): String? = runCatching {
        KeyValueDatabase(context, "ftr_${context.packageName}.db").use { it.getValue("hx") }
    }.getOrNull()

    /**
     * Builds the other package's provider URI from its name and reads the hx column of the first
     * row, giving null for no rows.
     */
    override fun readUuidFrom(packageName: String): String? =
        "content://com.aldabex.mobile.$packageName.ftrhxcontentprovider/hx".toUri().let {
            queryUuid(it)
        }


    fun buildProviderUri(): Uri =
        "content://com.aldabex.mobile.${context.packageName}.ftrhxcontentprovider/hx".toUri()

    fun insertUuid(uri: Uri, uuid: String) {
        runCatching {
            context.contentResolver.insert(uri, ContentValues(1).apply { put("hx", uuid) })
        }
    }

    fun queryUuid(uri: Uri): String? = runCatching {
        context.contentResolver.query(uri, null, null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(it.getColumnIndexOrThrow("hx")) else null }
    }.getOrNull()
}
