/*
 * Serializable customer with an optional id, which CustomerJsonAdapter converts to and from JSON.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
class Customer(val id: String? = null): Serializable
