/*
 * Carries a favor's merchant, status and receipt fields across Android Parcels with hand-written
 * serialization. writeToParcel and Creator.createFromParcel must handle the fields in the same
 * order. Booleans are written as 1 or 0 ints, and the nullable receipt total is written as a
 * presence flag followed by its value.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models

import android.os.Parcel
import android.os.Parcelable

data class CweFavorDomain(
  val merchantName: String? = null,
  val merchantId: String? = null,
  val retailerId: Int = -1,
  val isReturn: Boolean = false,
  val isPaid: Boolean = false,
  val isRated: Boolean = false,
  val title: String? = null,
  val customerId: String? = null,
  val franchiseId: String? = null,
  val marketId: String? = null,
  val neighborhoodId: String? = null,
  val receiptTotal: Long? = null,
  val receiptTip: String? = null,
  val isPunchCardEligible: Boolean = false,
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(merchantName)
    dest.writeString(merchantId)
    dest.writeInt(retailerId)
    dest.writeInt(if (isReturn) 1 else 0)
    dest.writeInt(if (isPaid) 1 else 0)
    dest.writeInt(if (isRated) 1 else 0)
    dest.writeString(title)
    dest.writeString(customerId)
    dest.writeString(franchiseId)
    dest.writeString(marketId)
    dest.writeString(neighborhoodId)
    // Example: null writes a single 0, while 1500 writes 1 and then 1500, and the reader uses that
    // flag to decide whether a long follows.
    receiptTotal.let {
      if (it == null) {
        dest.writeInt(0)
      } else {
        dest.writeInt(1)
        dest.writeLong(it)
      }
    }
    dest.writeString(receiptTip)
    dest.writeInt(if (isPunchCardEligible) 1 else 0)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<CweFavorDomain> {
    override fun createFromParcel(parcel: Parcel): CweFavorDomain {
      // The arguments are positional, so their order must match both the constructor and
      // writeToParcel; adding a field means changing all three.
      return CweFavorDomain(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { hasReceiptTotal ->
          if (hasReceiptTotal == 0) null else parcel.readLong()
        },
        parcel.readString(),
        parcel.readInt() != 0,
      )
    }

    override fun newArray(size: Int): Array<CweFavorDomain?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CweFavorDomain> = Creator()
  }
}
