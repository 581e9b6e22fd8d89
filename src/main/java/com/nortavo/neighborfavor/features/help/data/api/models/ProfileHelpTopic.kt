/*
 * One help topic as parsed by Gson: title, type and image URL are required lateinit strings, while
 * hours, style, contact options and FAQ content may stay null when their keys are absent. Public
 * properties have private setters, so outside code can only read them. Equality, hashing and text
 * form cover all seven fields.
 */
package com.nortavo.neighborfavor.features.help.data.api.models

import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.data.favor.api.models.contact.ContactOption

class ProfileHelpTopic {
    lateinit var title: String
        private set

    lateinit var type: String
        private set

    @SerializedName("image_url")
    lateinit var imageUrl: String
        private set

    var hours: ArrayList<Hour>? = null
        private set

    /**
     * style and contactOptions have no accessor; inside this class they serve only equals,
     * hashCode and toString.
     */
    private var style: String? = null

    @SerializedName("contact_options")
    private var contactOptions: List<ContactOption>? = null

    var content: List<FAQTopic>? = null
        private set

    /**
     * title, type and imageUrl must be set before equals, hashCode or toString runs, or the
     * lateinit access throws, and two null values of a nullable field count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileHelpTopic) return false

        if (title != other.title) return false
        if (type != other.type) return false
        if (imageUrl != other.imageUrl) return false
        if (hours != other.hours) return false
        if (style != other.style) return false
        if (contactOptions != other.contactOptions) return false
        if (content != other.content) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + imageUrl.hashCode()
        // A null field adds 0 before the next multiply by 31, so hashing never fails on the
        // nullable fields.
        result = 31 * result + (hours?.hashCode() ?: 0)
        result = 31 * result + (style?.hashCode() ?: 0)
        result = 31 * result + (contactOptions?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ProfileHelpTopic(title=$title, type=$type, imageUrl=$imageUrl, hours=$hours, style=$style, contactOptions=$contactOptions, content=$content)"
    }
}
