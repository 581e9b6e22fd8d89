package com.nortavo.neighborfavor.network.response

import com.nortavo.neighborfavor.io.net.favor.responses.BaseMenuResponse

/**
 * Expects the menu under a JSON key named menu.
 */
data class V2MenuResponse(
    val menu: V2Menu
) : BaseMenuResponse()
