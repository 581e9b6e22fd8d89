/*
 * Serializable destination for opening a page by URL, whose title is optional and decodes as null
 * when absent.
 */
package com.nortavo.neighborfavor.tools.navigation.destinations

import com.brivodor.delivery.shared.tools.navigation.NavigationDestination
import kotlinx.serialization.Serializable

@Serializable
data class WebDestination(
    val url: String,
    val title: String? = null,
) : NavigationDestination
