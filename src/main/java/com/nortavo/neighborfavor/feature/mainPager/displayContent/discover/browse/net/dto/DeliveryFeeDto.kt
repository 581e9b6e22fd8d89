/*
 * Holds the delivery fee text, a loyalty flag and a text colour, read from JSON by name. It is
 * passed between Android components as a Parcel, whose write order and read order must stay
 * matched.
 */
package com.nortavo.neighborfavor.feature.mainPager.displayContent.discover.browse.net.dto

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import java.lang.reflect.Type

@JsonClass(generateAdapter = true)
data class DeliveryFeeDto(
    @Json(name = "display_delivery_fee") val displayDeliveryFee: String,
    @Json(name = "is_loyalty") val isLoyalty: Boolean,
    @Json(name = "text_color") val textColor: TextColor
) : Parcelable {
  enum class TextColor { GREY, GREEN }

  override fun describeContents(): Int = 0
  /**
   * Writes a string, an int and a string in that order; the Boolean becomes 1 or 0 and the enum is
   * written as its name.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(displayDeliveryFee)
    out.writeInt(if (isLoyalty) 1 else 0)
    out.writeString(textColor.name)
  }
  class TextColorJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<out Annotation>,
        moshi: Moshi
    ) = if (type == TextColor::class.java) {
      // Any colour name other than GREY or GREEN reads as GREY instead of failing; other types get
      // null, so Moshi looks to other factories.
      EnumJsonAdapter.create(TextColor::class.java).withUnknownFallback(TextColor.GREY)
    } else null
  }
  class Creator : Parcelable.Creator<DeliveryFeeDto> {
    /**
     * Reads in the same order that writeToParcel wrote; any non-zero int becomes true.
     */
    override fun createFromParcel(`in`: Parcel): DeliveryFeeDto =
        DeliveryFeeDto(`in`.readString()!!,
            `in`.readInt() != 0,
            TextColor.valueOf(`in`.readString()!!))
    override fun newArray(size: Int): Array<DeliveryFeeDto?> = arrayOfNulls(size)
  }
  companion object {
    @JvmField val CREATOR: Parcelable.Creator<DeliveryFeeDto> = Creator()
  }
}
