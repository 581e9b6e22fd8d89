/*
 * Models one contact option that Gson fills from JSON. It uses the snake_case keys given in the
 * SerializedName annotations and is Serializable so it can be passed with Java serialization.
 * Every field is nullable and starts as null, so a key missing from the JSON stays null. Most
 * setters are private, so outside code can only read those fields, but metadata can be reassigned.
 * equals, hashCode and toString all cover the same ten fields.
 */
package com.nortavo.neighborfavor.data.favor.api.models.contact

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ContactOption : Serializable {
	var type: String? = null
		private set
	var title: String? = null
		private set
	/**
	 * The setter is public, unlike the others, so callers can replace metadata after parsing.
	 * Doing so changes equals and hashCode, so don't reassign it while the option is in a hash set
	 * or used as a map key.
	 */
	var metadata: Metadata? = null
	/**
	 * Private and without a getter, so the image URL shows up only through equals, hashCode and
	 * toString.
	 */
	@SerializedName("image_url")
	private var imageUrl: String? = null
	var body: String? = null
		private set
	@SerializedName("phone_number")
	var phoneNumber: String? = null
		private set
	@SerializedName("email_address")
	var emailAddress: String? = null
		private set
	var subject: String? = null
		private set
	@SerializedName("web_url")
	var webUrl: String? = null
		private set
	var chat: Chat? = null
		private set

	/**
	 * Two options are equal only when all ten fields match, with null matching null; metadata and
	 * chat are compared by their own equals.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ContactOption) return false

		if (type != other.type) return false
		if (title != other.title) return false
		if (metadata != other.metadata) return false
		if (imageUrl != other.imageUrl) return false
		if (body != other.body) return false
		if (phoneNumber != other.phoneNumber) return false
		if (emailAddress != other.emailAddress) return false
		if (subject != other.subject) return false
		if (webUrl != other.webUrl) return false
		if (chat != other.chat) return false

		return true
	}

	/**
	 * Uses the same fields in the same order as equals, so equal options hash alike; a null in the
	 * fields counts as 0.
	 */
	override fun hashCode(): Int {
		var result = type?.hashCode() ?: 0
		result = 31 * result + (title?.hashCode() ?: 0)
		result = 31 * result + (metadata?.hashCode() ?: 0)
		result = 31 * result + (imageUrl?.hashCode() ?: 0)
		result = 31 * result + (body?.hashCode() ?: 0)
		result = 31 * result + (phoneNumber?.hashCode() ?: 0)
		result = 31 * result + (emailAddress?.hashCode() ?: 0)
		result = 31 * result + (subject?.hashCode() ?: 0)
		result = 31 * result + (webUrl?.hashCode() ?: 0)
		result = 31 * result + (chat?.hashCode() ?: 0)
		return result
	}

	/**
	 * Prints every field as is, including the phone number and email address.
	 */
	override fun toString(): String {
		return "ContactOption(type=$type, title=$title, metadata=$metadata, imageUrl=$imageUrl, " +
				"body=$body, phoneNumber=$phoneNumber, emailAddress=$emailAddress, subject=$subject, webUrl=$webUrl, " +
				"chat=$chat)"
	}

}
