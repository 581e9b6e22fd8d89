/*
 * Two content providers answer other apps with identifiers the SDK keeps. FTRHXContentProvider
 * reads and writes one "hx" value in a key-value database named after the host package, opening it
 * on each call. DeviceAccountVisibilityProvider reads a UUID from shared preferences and, when
 * asked, makes the device account visible to the calling package through DeviceAccountManager.
 * Operations they don't handle return null or 0.
 */
package com.aldabex.mobile.fortersdk.providers

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.aldabex.mobile.common.KeyValueDatabase
import com.aldabex.mobile.fortersdk.DeviceAccountManager

/**
 * Shares this app's hx UUID with other apps: query returns the "hx" column, insert stores a
 * published value. Path: content://com.aldabex.mobile.<package>.ftrhxcontentprovider/hx
 */
class FTRHXContentProvider : ContentProvider() {
    /**
     * A new KeyValueDatabase per call, e.g. "ftr_com.example.app.db" for package com.example.app.
     */
    private fun db(context: Context) = KeyValueDatabase(context, "ftr_${context.packageName}.db")

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val context = context ?: return null
        // With no stored value the caller gets a cursor with the "hx" column and zero rows, not
        // null.
        val value = db(context).getValue("hx") ?: return MatrixCursor(arrayOf("hx"))
        return MatrixCursor(arrayOf("hx")).apply { addRow(arrayOf(value)) }
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        val context = context ?: return null
        // Without an "hx" string nothing is stored and null is returned; on success the same uri
        // comes back.
        val value = values?.getAsString("hx") ?: return null
        db(context).setValue("hx", value)
        return uri
    }

    override fun getType(uri: Uri): String? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}

/**
 * Shares the device-account UUID: query .../shared_uuid returns the "uuid" column; update
 * .../request_visibility makes the account visible to the calling app.
 */
class DeviceAccountVisibilityProvider : ContentProvider() {
    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        val context = context ?: return null
        // Only the shared_uuid path is answered; any other path gets null.
        if (uri.lastPathSegment != "shared_uuid") return null
        val uuid = context.getSharedPreferences("device_account_prefs", Context.MODE_PRIVATE).getString("device_account_uuid", null)
        // A missing UUID yields the "uuid" column with no rows.
        return MatrixCursor(arrayOf("uuid")).apply { if (uuid != null) addRow(arrayOf(uuid)) }
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int {
        val context = context ?: return 0
        if (uri.lastPathSegment != "request_visibility") return 0
        // Visibility is granted to the package that made this call; with no known caller nothing
        // changes.
        val caller = callingPackage ?: return 0
        val account = DeviceAccountManager.findAccount(context) ?: return 0
        // The return of 1 reports the one account whose visibility was set.
        DeviceAccountManager.setAccountVisibility(context, caller, android.accounts.Account(account.name, account.type))
        return 1
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
