package com.nortavo.neighborfavor.network.response

/**
 * Shared view so options and groups sit in one tree.
 */
interface V2OptionOrGroup {
    fun getIdValue(): String
    fun getNameValue(): String
    fun getPath(): MutableList<String>
    fun getFullPath(): MutableList<String>
    fun expanded(): Boolean
    fun getParentIndex(): Int
    fun getIndex(): Int // my position according to my parent's array
}
