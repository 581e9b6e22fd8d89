/*
 * Models one favor status, mapped from snake_case JSON keys through Gson's SerializedName
 * annotations and able to travel between Android components as a Parcelable. The scene string and
 * the action button location string are parsed into enums on every call. When either is missing or
 * unrecognized, the parse falls back to a default, and the resulting scene selects the drawable to
 * show. Permission flags are private and read through the can* accessors, and current is the only
 * field that can change. A Parcel is read back by position, so writeToParcel and the Parcel
 * constructor must handle fields in the same order.
 */
package com.nortavo.neighborfavor.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.R
import com.nortavo.neighborfavor.io.net.favor.models.ContactAlert
import com.nortavo.neighborfavor.io.net.favor.responses.Warning
import com.nortavo.neighborfavor.model.favor.ActionButtonLocation
import com.nortavo.neighborfavor.model.favor.FavorScene

class FavorStatus(
        private val scene: String, @SerializedName("contact_alert") val contactAlert: ContactAlert?,
        val title: String?, val content: String?, @SerializedName("sub_content") val subContent: String?,
        val identifier: String?,
        @SerializedName("can_cancel") private val canCancel: Boolean,
        @SerializedName("can_contact_runner") private val canContactRunner: Boolean,
        @SerializedName("can_pay") private val canPay: Boolean,
        @SerializedName("can_rate") private val canRate: Boolean, private var current: Boolean,
        @field:SerializedName("status_id") private val statusId: Float,
        @SerializedName("action_button_location") private val actionButtonLocation: String?,
        @SerializedName("action_title") val actionTitle: String?,
        @SerializedName("cancellation_details") val cancellationDetails: Warning?,
        private val disableContactButtons: Boolean,
        @SerializedName("details_content") private val detailsContent: String?
) : Parcelable {
    fun isCurrent(): Boolean = current
    /**
     * This is the only mutator, so current is the one value that can change after construction.
     */
    fun setCurrent(current: Boolean) { this.current = current }
    fun canCancel(): Boolean = canCancel
    fun canPay(): Boolean = canPay
    fun canRate(): Boolean = canRate
    fun canContactRunner(): Boolean = canContactRunner

    /**
     * True whenever a contact alert was sent, whatever it contains.
     */
    fun showNoContactModal(): Boolean = contactAlert != null

    /**
     * The parse ignores case, so "vehicle" becomes VEHICLE; a string matching no constant makes
     * valueOf throw, and the catch returns PHONE.
     */
    fun getScene(): FavorScene = try {
        FavorScene.valueOf(scene.uppercase())
    } catch (nilException: Exception) {
        FavorScene.PHONE
    }

    /**
     * A null location reaches OVERVIEW through the elvis operator, and an unrecognized one reaches
     * it through the catch.
     */
    fun getActionButtonLocation(): ActionButtonLocation = try {
        actionButtonLocation?.let { ActionButtonLocation.valueOf(it.uppercase()) } ?: ActionButtonLocation.OVERVIEW
    } catch (nilException: Exception) {
        ActionButtonLocation.OVERVIEW
    }

    /**
     * This goes through getScene, so an unrecognized scene string shows the PHONE image, while
     * RATE, CANCELLED and PAY fall to the else branch and show favor_hq.
     */
    fun getDrawableId(): Int = when(getScene()) {
        FavorScene.PHONE, FavorScene.HEADQUARTERS -> {
            R.drawable.checkout_received_h_q
        }
        FavorScene.VEHICLE -> {
            R.drawable.checkout_enroute_car
        }
        FavorScene.STORE -> {
            R.drawable.checkout_pickin_up_store
        }
        FavorScene.FINISH_LINE -> {
            R.drawable.checkout_arrived_fireworks_3
        }
        else -> {
            R.drawable.favor_hq
        }
    }

    /**
     * Each boolean is written as a single byte, 1 for true and 0 for false, and the order of
     * writes fixes the position of every field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(scene)
        dest.writeParcelable(contactAlert, flags)
        dest.writeString(title)
        dest.writeString(content)
        dest.writeString(subContent)
        dest.writeString(identifier)
        dest.writeByte((if (canCancel) 1 else 0).toByte())
        dest.writeByte((if (canContactRunner) 1 else 0).toByte())
        dest.writeByte((if (canPay) 1 else 0).toByte())
        dest.writeByte((if (canRate) 1 else 0).toByte())
        dest.writeByte((if (current) 1 else 0).toByte())
        dest.writeFloat(statusId)
        dest.writeString(actionButtonLocation)
        dest.writeString(actionTitle)
        dest.writeSerializable(cancellationDetails)
        dest.writeByte((if (disableContactButtons) 1 else 0).toByte())
        dest.writeString(detailsContent)
    }

    /**
     * Zero means the written contents hold no file descriptors.
     */
    override fun describeContents(): Int { return 0 }

    /**
     * Rebuilds a status positionally from a Parcel; the non-null assertion on the first string
     * throws if the scene slot is null.
     */
    constructor(`in`: Parcel) : this(`in`.readString()!!, `in`.readParcelable(ContactAlert::class.java.classLoader),
            `in`.readString(), `in`.readString(), `in`.readString(), `in`.readString(),
            `in`.readInt() == 1, `in`.readInt() == 1, `in`.readInt() == 1,
            `in`.readInt() == 1,`in`.readInt() == 1, `in`.readFloat(), `in`.readString(),
            `in`.readString(), (`in`.readSerializable() as? Warning?),
            `in`.readInt() == 1, `in`.readString()  )

    companion object {
        // @JvmField exposes CREATOR as a public static field, which Android requires of every
        // Parcelable.
        @JvmField
        val CREATOR: Parcelable.Creator<FavorStatus> = object : Parcelable.Creator<FavorStatus> {
            override fun createFromParcel(source: Parcel) = FavorStatus(source)
            override fun newArray(size: Int) = arrayOfNulls<FavorStatus?>(size)
        }
    }
}
