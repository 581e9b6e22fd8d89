/*
 * Image URL for a menu item, with a flag marking the default image.
 */
package com.nortavo.neighborfavor.network.response

import java.io.Serializable

data class MenuItemImage(val url: String, val default: Boolean) : Serializable
