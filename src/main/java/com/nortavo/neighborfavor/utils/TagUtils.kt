package com.nortavo.neighborfavor.utils

/**
 * The simple class name of [any], used as a log tag.
 */
fun getTAG(any: Any): String = any.TAG
