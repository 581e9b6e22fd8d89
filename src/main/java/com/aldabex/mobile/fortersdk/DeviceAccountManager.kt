/*
 * Keeps a device identifier as the name of an Android account of type "ftr-account-service" and
 * mirrors it into the "device_account_prefs" preference "device_account_uuid". findAccount reads
 * an existing account and refreshes that cached value, createAccount adds an account for a given
 * UUID, and shareAccountWithApps makes an account visible to other packages. An app that does not
 * own the UUID reads it from the owner app's content provider through getSharedUuid, and
 * requestVisibility asks that provider by an update call. Errors are caught inside each method, so
 * callers get null or nothing instead of an exception.
 */
package com.aldabex.mobile.fortersdk

import android.accounts.Account
import android.accounts.AccountManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.edit
import androidx.core.net.toUri
import com.aldabex.mobile.common.SDKLogger
import java.util.UUID

object DeviceAccountManager {

    fun findAccount(context: Context): DeviceAccount? {
        return runCatching {
            val accountManager =
                context.getSystemService(Context.ACCOUNT_SERVICE) as? AccountManager
            // Only the first account of this type is used; a missing AccountManager or no matching
            // account gives null and leaves preferences unchanged.
            val account = accountManager?.accounts
                ?.find { it.type == "ftr-account-service" }

            // Cache the found account UUID in preferences
            account?.let {
                val sharedPreferences = context.getSharedPreferences(
                    "device_account_prefs",
                    Context.MODE_PRIVATE
                )
                sharedPreferences.edit {
                    putString("device_account_uuid", it.name)
                }
            }

            account?.let {
                DeviceAccount(it.name, it.type)
            }
        }.getOrNull()
    }

    fun createAccount(context: Context, uuid: String): DeviceAccount? {
        return runCatching {
            val sharedPreferences = context.getSharedPreferences(
                "device_account_prefs",
                Context.MODE_PRIVATE
            )
            // The UUID becomes the account name, so createAccount(ctx, "abc") returns
            // DeviceAccount("abc", "ftr-account-service") on success.
            val account = Account(uuid, "ftr-account-service")
            val accountManager =
                context.getSystemService(Context.ACCOUNT_SERVICE) as? AccountManager

            // A missing AccountManager gives null, and when addAccountExplicitly returns false the
            // preference is not written.
            accountManager?.let { am ->
                if (am.addAccountExplicitly(account, null, Bundle())) {
                    val accountName = account.name
                    sharedPreferences.edit {
                        putString("device_account_uuid", accountName)
                    }
                    DeviceAccount(accountName, account.type)
                } else {
                    null // Failed to add account
                }
            }
        }.getOrElse { throwable ->
            SDKLogger.e(
                "FTRDeviceAccountManager",
                "Failed to create account: ${throwable.message}"
            )
            // Any thrown error is logged under "FTRDeviceAccountManager" and turned into a null
            // result.
            null
        }
    }

    fun getSharedUuid(context: Context, packageName: String): String? {
        return try {
            val authority = "com.aldabex.mobile.$packageName.deviceaccountvisibilityprovider"
            val uri = "content://$authority/shared_uuid".toUri()

            val cursor = context.contentResolver.query(uri, null, null, null, null)
            // use closes the cursor; a null cursor or one with no rows yields null, and only the
            // first row's "uuid" column is read.
            val sharedUuid = cursor?.use {
                if (it.moveToFirst()) {
                    // A missing "uuid" column throws here, which the catch below turns into null.
                    val columnIndex = it.getColumnIndexOrThrow("uuid")
                    it.getString(columnIndex)
                } else null
            }
            if (sharedUuid != null) {
                "Successfully requested shared UUID from app: $packageName"
                sharedUuid
            } else null
        } catch (e: Exception) {
            e.message
            null
        }
    }

    fun requestVisibility(context: Context, packageName: String) {
        runCatching {
            val authority = "com.aldabex.mobile.$packageName.deviceaccountvisibilityprovider"
            val uri = "content://$authority/request_visibility".toUri()

            // An empty ContentValues is sent; a row count above zero counts as success, and thrown
            // errors are only logged.
            val result = context.contentResolver.update(uri, ContentValues(), null, null)
            if (result > 0) {
                "Successfully requested visibility from app: $packageName"
            } else {
                "Visibility request failed for app: $packageName"
            }
        }.onFailure { throwable ->
            SDKLogger.e(
                "FTRDeviceAccountManager",
                "Failed to request visibility from $packageName: ${throwable.message}"
            )
        }
    }

    fun getOrCreateUuid(context: Context, ownerPackageName: String): String? {
        return runCatching {
            // The owner app keeps the UUID in its own preferences, while any other app asks the
            // owner's provider instead.
            if (ownerPackageName == context.packageName) {
                val sharedPreferences = context.getSharedPreferences(
                    "device_account_prefs",
                    Context.MODE_PRIVATE
                )
                val existingUuid =
                    sharedPreferences.getString("device_account_uuid", null)

                // A new random UUID is saved before it is returned, so later calls in this app
                // return the same value while the preference remains.
                existingUuid ?: UUID.randomUUID().toString().also { newUuid ->
                    sharedPreferences.edit {
                        putString("device_account_uuid", newUuid)
                    }
                }
            } else {
                // Returns null when the owner's provider is unreachable or has no UUID.
                getSharedUuid(context, ownerPackageName)
            }
        }.getOrNull()
    }

    fun setAccountVisibility(context: Context, packageName: String, account: Account) {
        runCatching {
            val accountManager = context.getSystemService(Context.ACCOUNT_SERVICE) as? AccountManager
            // VISIBILITY_VISIBLE lets the named package see the account; any error here is
            // discarded.
            accountManager?.setAccountVisibility(
                account,
                packageName,
                AccountManager.VISIBILITY_VISIBLE
            )
        }
    }

    /**
     * Makes the account visible to every package whose content provider answers the
     * "aldabex.intent.action.ac" intent.
     */
    fun shareAccountWithApps(context: Context, account: DeviceAccount) {
        runCatching {
            val intent = Intent("aldabex.intent.action.ac")
            val flags = PackageManager.GET_META_DATA
            val resolveInfos = context.packageManager
                .queryIntentContentProviders(intent, flags)
            // Every package exposing a provider for this action gets visibility; one failure stops
            // the remaining packages.
            val packageNames = resolveInfos.map { it.providerInfo.packageName }

            for (packageName in packageNames) {
                setAccountVisibility(
                    context,
                    packageName,
                    Account(account.name, account.type)
                )
            }
        }
    }
}
