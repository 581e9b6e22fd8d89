/*
 * Marker exception with no message or cause, told apart only by its type.
 */
package com.nortavo.neighborfavor.exceptions

class NullMarketException: Exception()
