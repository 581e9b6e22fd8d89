/*
 * Holds an optional payment method, read from the JSON key payment_method through Gson, and a
 * disclaimer, and passes both through Android Parcels in a hand-written format. writeToParcel and
 * Creator must keep the same order: a flag int, then the payment method only if the flag is 1,
 * then the disclaimer.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FinancialSummary(
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethod?,
    val disclaimer: String
) : Parcelable {
    override fun describeContents() = 0

    // A leading flag tells whether a payment method follows.
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (paymentMethod == null) {
            writeInt(0)
        } else {
            writeInt(1)
            paymentMethod.writeToParcel(this, flags)
        }
        writeString(disclaimer)
    }

    class Creator : Parcelable.Creator<FinancialSummary> {
        /**
         * Reads in the exact order writeToParcel wrote. A 0 flag yields a null payment method and
         * skips straight to the disclaimer, which must not be null.
         */
        override fun createFromParcel(source: Parcel): FinancialSummary =
            FinancialSummary(
                if (source.readInt() == 0) null else parcelableCreator<PaymentMethod>().createFromParcel(source),
                source.readString()!!
            )

        override fun newArray(size: Int): Array<FinancialSummary?> =
            arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FinancialSummary> = Creator()
    }
}
