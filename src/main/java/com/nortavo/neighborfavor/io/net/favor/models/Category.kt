/*
 * Category model that can be parcelled and serialized, carrying an id, name, tag, a nullable
 * merchant list that may contain null entries, and images. When used as a discover card it reports
 * a fixed discover type and content type id, and a null category id and null category data.
 * writeToParcel writes id, name and tag, then the merchants with presence markers, then images,
 * and the private constructor reads them back in that same order.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.bl.discover.DiscoverType
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant
import java.io.Serializable

data class Category(
	val id: String,
	var name: String?,
	val tag: String?,
	val merchants: List<Merchant?>?,
	val images: CategoryImages

): Parcelable, Serializable {

	fun getDiscoverType(): DiscoverType = DiscoverType.CATEGORIES

	val contentTypeId: String
		get() = "category_card"

	val categoryId: String?
		get() = null

	val categoryData: Category?
		get() = null

	val cardImage: String?
		get() = images?.cardImage

	val searchIcon: String?
		get() = images?.searchIcon

	/**
	 * Builds a fresh list of the merchants with null entries removed; a null merchant list gives
	 * an empty list. Example: [A, null, B] gives [A, B].
	 */
	val prettyMerchantList: List<Merchant>
		get() {
           val list = arrayListOf<Merchant>()
            merchants?.forEach { merchant ->
	            merchant?.let {
		            list.add(it)
	            }
            }
            return list
        }

	data class CategoryImages(
			@SerializedName("card_mobile_image")
			var cardImage: String,
			@SerializedName("search_icon")
			var searchIcon: String
	): Parcelable, Serializable {

		override fun describeContents(): Int = 0

		override fun writeToParcel(out: Parcel, flags: Int) {
			out.apply {
				writeString(cardImage)
				writeString(searchIcon)
			}
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<CategoryImages> = object : Parcelable.Creator<CategoryImages> {
				override fun createFromParcel(parcel: Parcel): CategoryImages = CategoryImages(parcel)
				override fun newArray(size: Int): Array<CategoryImages?> = arrayOfNulls(size)
			}
		}

		/**
		 * The !! asserts match the non-null property types; the reads must follow the write order,
		 * cardImage then searchIcon.
		 */
		private constructor(parcel: Parcel): this(
			cardImage = parcel.readString()!!,
			searchIcon = parcel.readString()!!
		)

	}

	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(id)
            writeString(name)
            writeString(tag)

			// Layout written here: 0 for a null list, otherwise 1, then the size, then for each
			// entry either 0 for null or 1 followed by that merchant's own parcel data. Example:
			// [A, null] is written as 1, 2, 1, <A>, 0.
			if(merchants == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(merchants.size)
				merchants.forEach { merchant ->
					if(merchant == null) {
						writeInt(0)
					} else {
						writeInt(1)
						merchant.writeToParcel(out, flags)
					}
				}
			}

			// Images go last and are read last by the Parcel constructor.
			images.writeToParcel(out, flags)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Category> = object : Parcelable.Creator<Category> {
            override fun createFromParcel(parcel: Parcel): Category = Category(parcel)
            override fun newArray(size: Int): Array<Category?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            name = parcel.readString(),
            tag = parcel.readString(),
            merchants = if(parcel.readInt() == 0) {
				null
			} else {
				val size = parcel.readInt()
				val list = mutableListOf<Merchant?>()
				for (i in 0 until size) {
					if(parcel.readInt() == 0) {
						list.add(null)
					} else {
						// Works because Merchant.CREATOR reads exactly what merchant.writeToParcel
						// wrote at this point in the stream.
						list.add(Merchant.CREATOR.createFromParcel(parcel))
					}
				}
				list
			},
			images = CategoryImages.CREATOR.createFromParcel(parcel)
    )
}
