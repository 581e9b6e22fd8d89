/*
 * Envelope keys used by every menu type adapter: one for the class tag and one for the wrapped
 * fields.
 */
package com.nortavo.neighborfavor.network.type_adapter

const val JSON_TYPE = "type"

const val JSON_PROPERTIES = "properties"
