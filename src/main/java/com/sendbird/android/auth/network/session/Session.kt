/*
 * Keeps one user's current session key and the services it covers, and can load that key from
 * encrypted preferences. setSessionKey is synchronized and rejects a new key when the current
 * key's services carry a higher top weight. When a key is accepted, it is also written back to the
 * preferences, if any were given.
 */
package com.sendbird.android.auth.network.session

import com.sendbird.android.auth.constant.Service
import com.sendbird.android.auth.log.Logger

internal class Session(
    private val userId: String,
    private var sessionKeyInfo: SessionKeyInfo?,
    private val sessionKeyPrefs: SessionKeyPrefs?,
) {
    companion object {
        /**
         * If the prefs hold no key for this userId or cannot decrypt it, the session starts with
         * no key. The prefs are still kept, so a later setSessionKey persists.
         */
        internal fun loadFromCache(userId: String, sessionKeyPrefs: SessionKeyPrefs): Session {
            val decryptedSessionKey = sessionKeyPrefs.decryptedSessionKey(userId)

            val sessionKeyInfo = if (decryptedSessionKey != null) {
                SessionKeyInfo(decryptedSessionKey.sessionKey, decryptedSessionKey.services)
            } else {
                null
            }

            return Session(userId, sessionKeyInfo, sessionKeyPrefs)
        }
    }

    /**
     * @return whether session set successfully or not
     */
    @Synchronized
    fun setSessionKey(sessionKeyInfo: SessionKeyInfo): Boolean {
        Logger.d(">> Session::setSessionKey(), current service=${this.sessionKeyInfo?.services}, new service=${sessionKeyInfo.services}")

        // Keep the current key if its services weigh more than the new ones.
        val curServices = this.sessionKeyInfo
        // A missing current key, or one with an empty service list, never blocks replacement.
        if (curServices != null && curServices.services.isNotEmpty()) {
            val curServiceMaxPriority = curServices.services.maxOfOrNull { it.weight } ?: 0
            val newServiceMaxPriority = sessionKeyInfo.services.maxOfOrNull { it.weight } ?: 0
            // For example, a current top weight of 2 against a new top weight of 1 returns false
            // and saves nothing. Equal weights let the new key replace the old one, and a new key
            // with no services counts as weight 0.
            if (curServiceMaxPriority > newServiceMaxPriority) {
                Logger.d("Current service priority is higher than new one. Skip setting session key.")
                return false
            }
        }

        this.sessionKeyInfo = sessionKeyInfo
        // The save is keyed by userId. If prefs are null, the key lives only in memory.
        sessionKeyPrefs?.saveSessionKey(userId, sessionKeyInfo)
        return true
    }

    fun getSessionKey(): String? = sessionKeyInfo?.sessionKey

    fun getServices(): List<Service> = sessionKeyInfo?.services ?: emptyList()

    internal fun isFeedSession(): Boolean {
        // True only when the key covers exactly one service and it is Feed; an empty list,
        // multiple services or no key all give false.
        return sessionKeyInfo?.services?.singleOrNull() == Service.Feed
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Session) return false

        if (userId != other.userId) return false
        // SessionKeyInfo defines no equals, so this compares key objects by reference, not by
        // content.
        if (sessionKeyInfo != other.sessionKeyInfo) return false
        if (sessionKeyPrefs != other.sessionKeyPrefs) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (sessionKeyInfo?.hashCode() ?: 0)
        result = 31 * result + (sessionKeyPrefs?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Session(userId=$userId, sessionKeyInfo=$sessionKeyInfo, sessionKeyPrefs=$sessionKeyPrefs)"
    }
}
