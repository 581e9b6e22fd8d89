/*
 * On start, finds a UUID shared with related installed packages and sends it in one event, along
 * with how it was obtained and how many such packages exist. It tries a stored UUID first. Next it
 * tries a content provider, and last it enables its own provider and negotiates an id. Any
 * exception along the way yields a random UUID instead.
 */
package com.aldabex.mobile.fortersdk

import android.content.pm.ApplicationInfo
import android.net.Uri
import java.util.UUID

internal class HxPlugin(
    private val hxService: HxUuidStore
) : DataPlugin {
    override fun stop() {
    }

    override fun start() {
        val packagesName = hxService.getHxPackages().map { packageName ->
            ApplicationInfo().apply {
                this.packageName = packageName
            }
        }
        val packagesSize = packagesName.size

        // Any failure while resolving falls back to a fresh random id
        val (uuid, source) = runCatching {
            hxService.readStoredUuid()?.let { cachedUuid ->
                hxService.resolveStoredUuid(cachedUuid) to 0
            } ?: run {
                val uuid = hxService.getProviderPackage()?.let { provider ->
                    val authority = "com.aldabex.mobile.$provider.ftrhxcontentprovider"
                    val uri = Uri.parse("content://$authority/hx")
                    hxService.queryUuid(uri)?.also { uuid ->
                        hxService.writeUuid(uuid)
                    }
                } ?: hxService.getHxPackages().minOrNull()?.takeIf { packageName ->
                    packageName != hxService.context.packageName
                }?.let { packageName ->
                    val authority = "com.aldabex.mobile.$packageName.ftrhxcontentprovider"
                    val uri = Uri.parse("content://$authority/hx")
                    hxService.queryUuid(uri)?.also { uuid ->
                        hxService.writeUuid(uuid)
                    }
                }

                // The second value is 1 for an id queried from another app, 0 for a stored or
                // random one; negotiateUuid supplies its own pair.
                uuid?.let {
                    it to 1
                } ?: run {
                    hxService.enableProvider()

                    hxService.negotiateUuid()
                }
            }
        }.getOrElse {
            UUID.randomUUID().toString() to 0
        }

        AldabexClient.instance.trySendEvent(
            HorcruxEvent(
                sharedUUID = uuid,
                attempts = source,
                count = packagesSize
            )
        )
    }
}
