/*
 * Holds a deep link payload that a Moshi-generated adapter decodes from JSON, and that moves
 * between Android components as a Parcelable. The @Json names map the JSON keys onto properties,
 * and missing keys fall back to null, false or 0. The parcel code is written by hand, so
 * createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.nortavo.neighborfavor.features.deeplink.data.api

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class DeeplinkResponse(
	val destination: String? = null,
	@Json(name = "franchise_id") val franchiseId: String? = null,
	@Json(name = "category_id") val categoryId: String? = null,
	@Json(name = "collection_id") val collectionId: String? = null,
	@Json(name = "promo_code") val promoCode: String? = null,
	@Json(name = "+is_first_session") val isFirstSession: Boolean = false,
	@Json(name = "click_id") val clickId: String? = null,
	@Json(name = "pixel_id") val pixelId: String? = null,
	@Json(name = "user_conversion_tracking_id") val userConversionTrackingId: String? = null,
	@Json(name = "body") val body: String? = null,
	@Json(name = "title") val title: String? = null,
	@Json(name = "headline") val headline: String? = null,
	@Json(name = "secondary_destination") val secondaryDestination: String? = null,
	@Json(name = "+clicked_branch_link") val isBranchLink: Boolean = false,
	@Json(name = "~referring_link") val originalUrl: String? = null,
	@Json(name = "organization_id") val organizationId: String? = null,
	val cart: String? = null,
	@Json(name = "local_guide_slug") val localGuideSlug: String? = null,
	@Json(name = "menu_landing_slug") val menuLandingSlug: String? = null,
	val validUntil: Long = 0L,
) : Parcelable {

	fun isValidPayload(): Boolean {
		// Only a destination with at least one non-whitespace character counts as valid, so null,
		// "" and "  " all fail.
		return !destination.isNullOrBlank()
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<DeeplinkResponse> = object : Parcelable.Creator<DeeplinkResponse> {
			// Arguments are positional, so each read fills the constructor parameter in that slot;
			// adding a field to one side without the other shifts every later value.
			override fun createFromParcel(parcel: Parcel) = DeeplinkResponse(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readLong()
			)

			override fun newArray(size: Int) = arrayOfNulls<DeeplinkResponse>(size)
		}

		/**
		 * Checking whether the
		 *
		 * @param deeplinkResponse has expired.
		 */
		fun hasExpired(deeplinkResponse: DeeplinkResponse): Boolean {
			// validUntil is in epoch milliseconds, so a payload left at the default 0L is always
			// expired; at exactly validUntil it is not yet expired, because the test is strictly
			// greater.
			return Instant.now().toEpochMilli() > deeplinkResponse.validUntil
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(destination)
		writeString(franchiseId)
		writeString(categoryId)
		writeString(collectionId)
		writeString(promoCode)
		writeInt(if (isFirstSession) 1 else 0)
		writeString(clickId)
		writeString(pixelId)
		writeString(userConversionTrackingId)
		writeString(body)
		writeString(title)
		writeString(headline)
		writeString(secondaryDestination)
		writeInt(if (isBranchLink) 1 else 0)
		writeString(originalUrl)
		writeString(organizationId)
		writeString(cart)
		writeString(localGuideSlug)
		writeString(menuLandingSlug)
		// validUntil is written last, matching the final readLong in createFromParcel.
		writeLong(validUntil)
	}
}
