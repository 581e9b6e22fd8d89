package com.nortavo.neighborfavor.features.pta.ui.impl.utils

/**
 * Simple way to get a tag, just use `TAG` and it will access the class
 * property instead.
 */
val Any.TAG: String
    get() = this::class.java.simpleName
