/*
 * Holds the site ID that Aldabex.init passes to the SDK's init.
 */
package com.nortavo.neighborfavor.tools.aldabex.models

data class AldabexConfig(val siteId: String)
