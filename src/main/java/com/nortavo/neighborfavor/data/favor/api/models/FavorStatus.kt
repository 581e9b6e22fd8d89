/*
 * Carries one status update of a favor in JSON and Parcel form: its raw scene name, an optional
 * contact alert and cancellation warning, payment and cancel flags, and an action title. The
 * Parcel constructor mirrors writeToParcel field by field, so the two must change together.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import android.os.Parcel
import android.os.Parcelable
import com.nortavo.neighborfavor.data.favor.api.models.warning.Warning
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FavorStatus (
    val scene: String,
    @Json(name = "contact_alert")
    val contactAlert: ContactAlert?,
    @Json(name = "can_pay")
    val canPay: Boolean,
    @Json(name = "current")
    val isCurrent : Boolean,
    @Json(name = "cancellation_details")
    val cancellationDetails: Warning?,
    @Json(name = "can_cancel")
    val canCancel: Boolean = false,
    @Json(name = "action_title")
    val actionTitle: String? = null
) : Parcelable {

    /**
     * The scene must have been written non-null, otherwise !! throws. Booleans travel as 0 or 1
     * ints, and the contact alert comes after a presence flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else ContactAlert.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readSerializable() as Warning?,
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scene)
        // describeContents() returns a value whenever the alert exists, so this test is null only
        // when contactAlert is null, and then only the 0 flag is written.
        if (contactAlert?.describeContents() == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            contactAlert.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (canPay) 1 else 0)
        parcel.writeInt(if (isCurrent) 1 else 0)
        parcel.writeSerializable(cancellationDetails)
        parcel.writeInt(if (canCancel) 1 else 0)
        parcel.writeString(actionTitle)
    }

    companion object CREATOR : Parcelable.Creator<FavorStatus> {
        override fun createFromParcel(parcel: Parcel): FavorStatus {
            return FavorStatus(parcel)
        }

        override fun newArray(size: Int): Array<FavorStatus?> {
            return arrayOfNulls(size)
        }
    }
}
