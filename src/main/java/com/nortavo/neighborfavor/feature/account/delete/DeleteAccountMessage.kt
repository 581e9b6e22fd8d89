/*
 * Holds a title and a message as string models, both defaulting to an empty model, and compares
 * and hashes instances by those two values alone, so two separately built messages with equal
 * parts count as equal.
 */
package com.nortavo.neighborfavor.feature.account.delete

import com.brivodor.delivery.shared.tools.string.model.core.StringModel
import com.brivodor.delivery.shared.tools.string.model.core.stringModel

class DeleteAccountMessage(
    val title: StringModel = stringModel(""),
    val message: StringModel = stringModel(""),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteAccountMessage) return false

        if (title != other.title) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Mixes the title hash with the message hash by multiplying by 31 before adding, matching
     * equals so that equal messages always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeleteAccountMessage(title=$title, message=$message)"
    }
}
