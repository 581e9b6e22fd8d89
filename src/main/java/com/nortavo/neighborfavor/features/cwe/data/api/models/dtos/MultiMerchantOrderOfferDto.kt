/*
 * Holds one multi-merchant order offer decoded from JSON, with @Json mapping the snake_case keys
 * and three optional fields that default when absent. Parcelable is implemented by hand. A Parcel
 * stores no field names, so writeToParcel and Creator.createFromParcel must visit the fields in
 * exactly the same order. Each nullable nested DTO is preceded by an int flag, and its fields
 * follow only when that flag is 1.
 */
package com.nortavo.neighborfavor.features.cwe.data.api.models.dtos

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class MultiMerchantOrderOfferDto(
  val title: String,
  val body: String,
  @Json(name = "image_url")
  val imageUrl: String,
  @Json(name = "offer_expires_at")
  val offerExpiresAt: Instant,
  @Json(name = "offer_started_at")
  val offerStartedAt: Instant,
  @Json(name = "collection_id")
  val collectionId: Int,
  @Json(name = "background_color")
  val backgroundColor: String,
  @Json(name = "background_color_dark")
  val backgroundColorDark: String,
  @Json(name = "font_color")
  val fontColor: String,
  @Json(name = "font_color_dark")
  val fontColorDark: String,
  @Json(name = "timer_config")
  val timerConfig: MmoTimerConfigDto? = null,
  val cta: MmoCtaDto? = null,
  @Json(name = "show_mmo_takeover")
  val showMmoTakeover: Boolean = false,
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.apply {
      writeString(title)
      writeString(body)
      writeString(imageUrl)
      // Both Instants are written with Java serialization, and createFromParcel casts them back,
      // so the cast fails if the order of fields drifts.
      writeSerializable(offerExpiresAt)
      writeSerializable(offerStartedAt)
      writeInt(collectionId)
      writeString(backgroundColor)
      writeString(backgroundColorDark)
      writeString(fontColor)
      writeString(fontColorDark)
      // Flag 0 means null and nothing follows it; flag 1 is followed by the nested object's
      // fields, which its own creator reads.
      if (timerConfig == null) {
        writeInt(0)
      } else {
        writeInt(1)
        timerConfig.writeToParcel(this, flags)
      }
      if (cta == null) {
        writeInt(0)
      } else {
        writeInt(1)
        cta.writeToParcel(this, flags)
      }
      // The Boolean is stored as an int, and the reader treats any nonzero value as true.
      writeInt(if (showMmoTakeover) 1 else 0)
    }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<MultiMerchantOrderOfferDto> {
    override fun createFromParcel(parcel: Parcel): MultiMerchantOrderOfferDto {
      return MultiMerchantOrderOfferDto(
        title = parcel.readString()!!,
        body = parcel.readString()!!,
        imageUrl = parcel.readString()!!,
        offerExpiresAt = parcel.readSerializable() as Instant,
        offerStartedAt = parcel.readSerializable() as Instant,
        collectionId = parcel.readInt(),
        backgroundColor = parcel.readString()!!,
        backgroundColorDark = parcel.readString()!!,
        fontColor = parcel.readString()!!,
        fontColorDark = parcel.readString()!!,
        timerConfig = if (parcel.readInt() == 0) null else parcelableCreator<MmoTimerConfigDto>().createFromParcel(parcel),
        cta = if (parcel.readInt() == 0) null else parcelableCreator<MmoCtaDto>().createFromParcel(parcel),
        showMmoTakeover = parcel.readInt() != 0
      )
    }

    override fun newArray(size: Int): Array<MultiMerchantOrderOfferDto?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which Android looks up by name when it rebuilds
     * this object from a Parcel.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<MultiMerchantOrderOfferDto> = Creator()
  }
}
