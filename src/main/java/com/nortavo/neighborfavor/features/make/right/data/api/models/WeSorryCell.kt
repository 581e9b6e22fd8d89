/*
 * Parcelable WeSorry entry with a title, a body and an icon, read from JSON by Moshi. The nested
 * factory lets icon names outside the enum fall back to DEFAULT.
 */
package com.nortavo.neighborfavor.features.make.right.data.api.models

import android.os.Parcelable
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.EnumJsonAdapter
import kotlinx.parcelize.Parcelize
import java.lang.reflect.Type

@Parcelize
@JsonClass(generateAdapter = true)
data class WeSorryCell(
    val title: String,
    val body: String,
    val icon: WeSorryIcon
) : Parcelable {

    /**
     * Moshi factory that answers only for WeSorryIcon and returns null for every other type, so
     * Moshi moves on to its other factories. An unrecognised icon name is read as DEFAULT instead
     * of failing.
     */
    class IconJsonAdapterFactory : JsonAdapter.Factory {
        override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? =
            if (type != WeSorryIcon::class.java) null
            else EnumJsonAdapter.create(WeSorryIcon::class.java).withUnknownFallback(WeSorryIcon.DEFAULT)
    }

    /**
     * DEFAULT is the fallback target for unknown names.
     */
    enum class WeSorryIcon {
        CREDITCARD, SPARKLESTAR, MONEY, DEFAULT
    }
}
