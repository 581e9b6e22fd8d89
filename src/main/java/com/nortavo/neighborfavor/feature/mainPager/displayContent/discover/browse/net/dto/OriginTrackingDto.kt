/*
 * Holds the category, collection type, filter ids and collection id that are read from JSON and
 * passed between Android components in a Parcel. `writeToParcel` and `Creator.createFromParcel`
 * must handle the fields in the same order, because a Parcel stores only values and no field
 * names. A nullable enum is written as an int flag, followed by its name only when the flag is 1.
 * `CollectionTypeJsonAdapterFactory` lets Moshi read unrecognised collection type names as
 * `Unknown` rather than failing.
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
data class OriginTrackingDto(
    @Json(name = "category_id")
    val categoryId: String? = null,
    @Json(name = "collection_type")
    val collectionType: CollectionType?,
    @Json(name = "filter_ids")
    val filterIds: String? = null,
    @Json(name = "collection_id")
    val collectionId: String? = null,
) : Parcelable {
    enum class CollectionType {
        Filters,
        Collection,
        Unknown,
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(categoryId)

        // A null type writes only 0; otherwise 1 is written and then the constant's name, so the
        // reader knows whether a string follows.
        when (collectionType) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                writeString(collectionType.name)
            }
        }

        // `filterIds` and `collectionId` must stay in this position, since `createFromParcel`
        // reads them right after the type block.
        writeString(filterIds)
        writeString(collectionId)
    }

    class Creator : Parcelable.Creator<OriginTrackingDto> {
        override fun createFromParcel(parcel: Parcel): OriginTrackingDto = with(parcel) {
            val categoryId = readString()
            // A nonzero flag means a name follows. `valueOf` turns "Filters" back into `Filters`
            // and throws on a name that is not a constant.
            val collectionType = when (readInt()) {
                0 -> null
                else -> CollectionType.valueOf(readString()!!)
            }
            val filterIds = readString()
            val collectionId = readString()

            OriginTrackingDto(
                categoryId = categoryId,
                collectionType = collectionType,
                filterIds = filterIds,
                collectionId = collectionId,
            )
        }

        override fun newArray(size: Int): Array<OriginTrackingDto?> = arrayOfNulls(size)
    }

    class CollectionTypeJsonAdapterFactory : JsonAdapter.Factory {
        override fun create(
            type: Type,
            annotations: Set<Annotation>,
            moshi: Moshi,
        ): JsonAdapter<*>? {
            // Returning null lets Moshi fall through to other factories for every other type.
            if (type != CollectionType::class.java) return null
            // Values not known to this client are read as Unknown
            return EnumJsonAdapter
                .create(CollectionType::class.java)
                .withUnknownFallback(CollectionType.Unknown)
                .nullSafe()
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OriginTrackingDto> = Creator()
    }
}
