package com.nortavo.neighborfavor.utils

/**
 * Function form of [TAG]: the simple class name of the receiver, used as a log tag.
 */
fun Any.getTAG(): String = TAG
