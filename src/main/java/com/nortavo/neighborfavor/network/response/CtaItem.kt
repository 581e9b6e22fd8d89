/*
 * Mutable call-to-action entry whose id, title and type all default to null.
 */
package com.nortavo.neighborfavor.network.response

data class CtaItem(
    var id: String? = null,
    var title: String? = null,
    var type: String? = null
)
