/*
 * An IllegalStateException whose message is required and non-null.
 */
package com.nortavo.neighborfavor.features.menu.data.impl

class MenuContentException(override val message: String) : IllegalStateException(message)
