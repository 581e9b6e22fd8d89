/*
 * Button label plus optional action URI, used by InAppMessageData's buttons.
 */
package com.nortavo.neighborfavor.features.engagement.data.api

data class InAppMessageButtonData(
    val text: String,
    val actionUri: String?
)
