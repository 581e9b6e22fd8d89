/*
 * Holds one spotlight entry as read from JSON by Gson, with several JSON keys mapped to
 * differently named properties, and classifies it by its style and display type strings.
 * getDiscoverType and getDiscoverTargetType turn those strings into enum values, and
 * isFeaturedMerchant combines the two results. writeToParcel and CREATOR.createFromParcel work as
 * a pair: the reader takes fields in exactly the order the writer emits them, so adding, removing
 * or reordering a field means changing both in the same way.
 */
package com.nortavo.neighborfavor.io.net.favor.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nortavo.neighborfavor.bl.discover.DiscoverType
import com.nortavo.neighborfavor.io.net.favor.models.merchants.Merchant
import com.nortavo.neighborfavor.model.DiscoverTarget

data class Spotlight(
    @SerializedName("display_content_id") val displayContentId: String?,
    val style: String?,
    val backgroundImageUrl: String?,
    val merchant: Merchant?,
    val category: Category?,
    @SerializedName("titleString") val title: String?,
    @SerializedName("subtitleString") val subtitle: String?,
    @SerializedName("buttonTitle") val button: String?,
    @SerializedName("categories") val categoryList: List<Category>?,
    @SerializedName("origin_tracking_category_id") val menuCategoryId: String?,
    @SerializedName("display_type") val type: String?,
    val link: String?
): Parcelable {

    /**
     * Matching ignores case, so "Hero" and "HERO" both give HERO; a null style matches no branch
     * and falls through to UNKNOWN.
     */
    fun getDiscoverType(): DiscoverType {
        return when {
            style.equals("menu", true) -> DiscoverType.MENU
            style.equals("featured", true) -> DiscoverType.FEATURED
            style.equals("hero", true) -> DiscoverType.HERO
            style.equals("category_pills", true) -> DiscoverType.CATEGORIES
            else -> DiscoverType.UNKNOWN
        }
    }

    /**
     * A null id comes back as an empty string, so callers never receive null.
     */
    fun getContentTypeId(): String {
        return displayContentId ?: ""
    }

    fun getCategoryData(): Category? {
        return category
    }

    fun getCategoryId(): String {
        return menuCategoryId ?: ""
    }

    /**
     * True only when style is "featured" in any case and display_type is exactly "franchise".
     */
    fun isFeaturedMerchant(): Boolean {
        return DiscoverType.FEATURED == getDiscoverType()
                && DiscoverTarget.MERCHANT == getDiscoverTargetType()
    }

    /**
     * Unlike getDiscoverType, this match is case-sensitive, so "Link" gives UNKNOWN; a null type
     * also gives UNKNOWN.
     */
    fun getDiscoverTargetType(): DiscoverTarget {
        return when (type) {
            "link" -> DiscoverTarget.LINK
            "category" -> DiscoverTarget.CATEGORY
            "category_list" -> DiscoverTarget.CATEGORY_LIST
            "franchise" -> DiscoverTarget.MERCHANT
            else -> DiscoverTarget.UNKNOWN
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(displayContentId)
        out.writeString(style)
        out.writeString(backgroundImageUrl)

        // Each nullable nested object is preceded by an int marker, 0 for absent and 1 for
        // present, because the object's fields are written inline with no null marker of their
        // own.
        if (merchant == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            merchant.writeToParcel(out, flags)
        }

        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            category.writeToParcel(out, flags)
        }

        out.writeString(title)
        out.writeString(subtitle)
        out.writeString(button)

        // After the marker come the size and then each element inline, so the reader can tell a
        // null list (marker 0) from an empty one (marker 1, size 0).
        if (categoryList == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(categoryList.size)
            categoryList.forEach { category: Category ->
                category.writeToParcel(out, flags)
            }
        }

        out.writeString(menuCategoryId)

        out.writeString(type)
        out.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<Spotlight> {
        override fun createFromParcel(parcel: Parcel): Spotlight {
            val displayContentId = parcel.readString()
            val style = parcel.readString()
            val backgroundImageUrl = parcel.readString()

            // Any nonzero marker counts as present. The marker must be read before the nested
            // object so the read position stays aligned with what writeToParcel emitted.
            val hasMerchant = parcel.readInt()
            val merchant = if (0 == hasMerchant) {
                null
            } else {
                Merchant.CREATOR.createFromParcel(parcel)
            }

            val hasCategory = parcel.readInt()
            val category = if (0 == hasCategory) {
                null
            } else {
                Category.CREATOR.createFromParcel(parcel)
            }

            val title = parcel.readString()
            val subtitle = parcel.readString()
            val button = parcel.readString()

            val hasCategoryList = parcel.readInt()
            val categoryList = if (0 == hasCategoryList) {
                null
            } else {
                // For example, a list of two categories was written as 1, 2 and then two Category
                // bodies; here catCount is 2, and the loop reads exactly two bodies before
                // menuCategoryId.
                val catCount = parcel.readInt()
                val categoryList = ArrayList<Category>(catCount)
                for(idx in 0 until catCount) {
                    categoryList.add(Category.CREATOR.createFromParcel(parcel))
                }

                categoryList
            }

            val menuCategoryId = parcel.readString()
            val type = parcel.readString()
            val link = parcel.readString()

            return Spotlight(displayContentId, style, backgroundImageUrl, merchant, category, title, subtitle, button, categoryList, menuCategoryId, type, link)
        }

        override fun newArray(size: Int): Array<Spotlight?> {
            return arrayOfNulls(size)
        }

    }
}
