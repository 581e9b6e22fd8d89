/*
 * Models a contact alert that Moshi decodes from snake_case JSON and that Android can pass around
 * as a Parcelable. Nullable booleans and lists are written with a leading 0/1 presence flag.
 * createFromParcel reads every value back in exactly the write order, so adding or reordering a
 * field means changing both methods together.
 */
package com.nortavo.neighborfavor.data.favor.api.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContactAlert(
    val id: String?,
    @Json(name = "market_id") val marketId: String? = null,
    @Json(name = "sub_zone_id") val subZoneId: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val description: String? = null,
    @Json(name = "image_url") val imageUrl: String? = null,
    @Json(name = "icon_url") val iconUrl: String? = null,
    @Json(name = "can_cancel") val canCancel: Boolean? = null,
    val runners: String?,
    @Json(name = "date_start") val dateStart: String? = null,
    @Json(name = "date_end") val dateEnd: String? = null,
    @Json(name = "created_at") val createdAt: String? = null,
    @Json(name = "updated_at") val updatedAt: String? = null,
    val actions: List<AlertAction?>? = ArrayList()
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(marketId)
            writeString(subZoneId)
            writeString(title)
            writeString(subtitle)
            writeString(description)
            writeString(imageUrl)
            writeString(iconUrl)
            // A Parcel has no nullable boolean, so canCancel is written as a presence flag and
            // then its value: null gives 0, true gives 1,1 and false gives 1,0.
            when (canCancel) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(if (canCancel) 1 else 0)
                }
            }
            writeString(runners)
            writeString(dateStart)
            writeString(dateEnd)
            writeString(createdAt)
            writeString(updatedAt)

            // actions is written as a presence flag, then its size, then for each element a flag
            // followed by that AlertAction's own fields; for example, [null, a] writes 1, 2, 0, 1
            // and then a's four strings.
            when (actions) {
                null -> writeInt(0)
                else -> {
                    writeInt(1)
                    writeInt(actions.size)
                    actions.forEach {
                        when (it) {
                            null -> writeInt(0)
                            else -> {
                                writeInt(1)
                                it.writeToParcel(this, flags)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<ContactAlert> {
        override fun createFromParcel(source: Parcel): ContactAlert {
            // The arguments are positional in write order; the first readInt is the canCancel
            // presence flag, and the second is read only when that flag is nonzero.
            return ContactAlert(
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(),
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.readString(), source.readString(),
                source.readString(), source.readString(),
                source.readString(),
                if (source.readInt() == 0) null else ArrayList<AlertAction?>().apply {
                    // Reads the element count, then a flag for each element, putting back null
                    // wherever 0 was written.
                    repeat(source.readInt()) {
                        add(if (source.readInt() == 0) null else AlertAction.CREATOR.createFromParcel(source))
                    }
                })
        }

        override fun newArray(size: Int): Array<ContactAlert?> = arrayOfNulls(size)
    }
}
