package com.aldabex.mobile.fortersdk

import android.content.Context

/**
 * Class which represents the payload of an
 * account owner event, i.e the shared account
 * UUID and a boolean telling whether this
 * application owns the account.
 */
internal class SharedUuidPayload(
    private val sharedUuid: String,
    private val isOwner: Boolean
) : AldabexEvent(EventType.ACCOUNT_OWNER) {

    /**
     * "isow" tells the receiver whether this app owns the account or only shares its UUID.
     */
    override suspend fun addFields(context: Context) {
        json.put("acuid", sharedUuid)
        json.put("isow", isOwner)
    }
}
