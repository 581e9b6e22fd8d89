/*
 * Describes UI text as data to be resolved later: a literal string, a string resource with format
 * arguments, or a plural resource with a count. The factory functions and receiver extensions
 * build each case, and the asString functions turn a model into text.
 */
package com.brivodor.delivery.shared.tools.string.model.core

import androidx.annotation.PluralsRes
import androidx.annotation.StringRes

sealed interface StringModel {
    data class Literal(val value: String) : StringModel
    data class Resource(val value: Int, val args: Array<out Any>) : StringModel {
        // Arguments are compared by content, not by array identity
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Resource) return false
            if (value != other.value) return false
            return args.contentEquals(other.args)
        }

        /**
         * Combines the id with the content hash of args, so two Resources that are equal by
         * content also get equal hash codes.
         */
        override fun hashCode(): Int = value * 31 + args.contentHashCode()
    }
    data class Quantity(val id: Int, val count: Int) : StringModel
}

fun stringModel(value: String): StringModel.Literal = StringModel.Literal(value)

/**
 * With no arguments, args is an empty array, and asString then looks up the resource without
 * formatting.
 */
fun stringModel(@StringRes value: Int, vararg args: Any = emptyArray()): StringModel.Resource = StringModel.Resource(value, args)

@JvmName("resourceStringModel")
fun String.stringModel(): StringModel.Literal = StringModel.Literal(this)

@JvmName("intStringModel")
fun @receiver:StringRes Int.stringModel(vararg args: Any): StringModel.Resource = StringModel.Resource(this, args)

fun stringModelQuantity(@PluralsRes id: Int, count: Int): StringModel.Quantity = StringModel.Quantity(id, count)
