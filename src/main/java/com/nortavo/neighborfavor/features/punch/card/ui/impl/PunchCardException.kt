/*
 * Exception carrying a message and an optional, nullable cause.
 */
package com.nortavo.neighborfavor.features.punch.card.ui.impl

class PunchCardException(msg: String, throwable: Throwable?) :
    Exception(msg, throwable)
