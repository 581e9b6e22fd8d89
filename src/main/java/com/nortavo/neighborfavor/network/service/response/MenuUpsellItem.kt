/*
 * Wraps one untyped menu_item value; declared as Any, its JSON shape is not fixed here.
 */
package com.nortavo.neighborfavor.network.service.response

import com.google.gson.annotations.SerializedName

data class MenuUpsellItem(
        @SerializedName("menu_item") val menuItem: Any?
)
