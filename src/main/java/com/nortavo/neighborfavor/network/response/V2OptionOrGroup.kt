package com.nortavo.neighborfavor.network.response

/**
 * Shared view so options and groups sit in one tree.
 */
interface V2OptionOrGroup {
    val idValue: String
    val nameValue: String
    val path: MutableList<String>
    val fullPath: MutableList<String>
    fun expanded(): Boolean
    val parentIndex: Int
    val index: Int // my position according to my parent's array
}
