/*
 * String constants link and strikethrough, compiled into a Java class named FormattingKt.
 */
@file:JvmName("FormattingKt")

package com.nortavo.neighborfavor.network.response

const val FORMAT_LINK = "link"

const val FORMAT_STRIKETHROUGH = "strikethrough"
