/*
 * Holds a chat user id, channel URL and session token, all required non-null strings. Moshi reads
 * them through the generated adapter, and Android can pass them between components as a
 * Parcelable. writeToParcel and the nested Creator must keep the same field order, because a
 * Parcel is read back by position.
 */
package com.nortavo.neighborfavor.data.favor.api.models.contact

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Sendbird(@Json(name = "user_id") val userId: String,
               @Json(name = "channel_url") val channelUrl: String,
               @Json(name = "session_token") val sessionToken: String): Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Sendbird) return false

        if (userId != other.userId) return false
        if (channelUrl != other.channelUrl) return false
        if (sessionToken != other.sessionToken) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + channelUrl.hashCode()
        result = 31 * result + sessionToken.hashCode()
        return result
    }

    /**
     * The session token is printed in full.
     */
    override fun toString(): String {
        return "Sendbird(userId=$userId, channelUrl=$channelUrl, sessionToken=$sessionToken)"
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the strings in constructor order; createFromParcel reads them back in that same
     * order, so reordering either side swaps values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(userId)
        dest.writeString(channelUrl)
        dest.writeString(sessionToken)
    }

    class Creator : Parcelable.Creator<Sendbird> {
        override fun createFromParcel(parcel: Parcel): Sendbird {
            // readString can return null; !! turns that into a NullPointerException instead of
            // building an instance with null fields.
            return Sendbird(parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<Sendbird>(size)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Sendbird> = Creator()
    }

}
