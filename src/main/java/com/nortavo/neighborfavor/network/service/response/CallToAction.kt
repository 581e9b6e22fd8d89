/*
 * Plain action, title and type strings describing one call-to-action entry.
 */
package com.nortavo.neighborfavor.network.service.response

data class CallToAction(
        val action: String,
        val title: String,
        val type: String
)
