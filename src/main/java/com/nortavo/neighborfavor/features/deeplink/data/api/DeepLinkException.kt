package com.nortavo.neighborfavor.features.deeplink.data.api

/**
 * A deep link could not be routed.
 */
class DeepLinkException(message: String) : Exception(message)
