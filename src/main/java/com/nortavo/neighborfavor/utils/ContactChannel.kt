/*
 * Ways to make contact, each paired with a lowercase string tag; five in all.
 */
package com.nortavo.neighborfavor.utils

enum class ContactChannel(val tag: String) {
    SMS("sms"),
    CALL("call"),
    EMAIL("email"),
    CHAT("chat"),
    WEB("web")
}
