package com.nortavo.neighborfavor.io.net.favor.responses

import java.io.Serializable

/**
 * Response of API warnings
 */
data class Warning(
    var id: String? = null,
    var banner: Banner? = null,
    var announcement: Announcement? = null,
    var behaviors: Behaviors? = null,
    var meta: WarningMetaResponse? = null,
    var blocking: Boolean = false
) : Serializable
