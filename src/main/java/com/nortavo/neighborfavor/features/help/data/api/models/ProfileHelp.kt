/*
 * Help-screen data filled in by Gson: a type, privacy policy and terms of service strings, and a
 * list of help topics, compared by value over all four fields.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import com.google.gson.annotations.SerializedName

class ProfileHelp {
    /**
     * No accessor exposes type, so inside this class it is used only by equals, hashCode and
     * toString.
     */
    private lateinit var type: String

    @SerializedName("privacy_policy")
    lateinit var privacyPolicy: String
        private set

    @SerializedName("terms_of_service")
    lateinit var termsOfService: String
        private set

    lateinit var topics: List<ProfileHelpTopic>
        private set

    /**
     * equals, hashCode and toString read every lateinit field, so each field must have been set by
     * Gson first, or the access throws.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileHelp) return false

        if (type != other.type) return false
        if (privacyPolicy != other.privacyPolicy) return false
        if (termsOfService != other.termsOfService) return false
        if (topics != other.topics) return false

        return true
    }

    /**
     * Fields are folded in the same order equals checks them, multiplying by 31 each step, so
     * equal instances give equal hashes.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + privacyPolicy.hashCode()
        result = 31 * result + termsOfService.hashCode()
        result = 31 * result + topics.hashCode()
        return result
    }

    override fun toString(): String {
        return "ProfileHelp(type=$type, privacyPolicy=$privacyPolicy, termsOfService=$termsOfService, topics=$topics)"
    }
}
