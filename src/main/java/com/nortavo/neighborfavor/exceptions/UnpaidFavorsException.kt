/*
 * Parcelable exception that carries the unpaid FavorDto and exposes its id through the
 * UnpaidException favorId property. When built from a FavorDto it always holds one. When restored
 * from a parcel, it reads the FavorDto back with the class-typed readParcelable on Android 13
 * (TIRAMISU) and later, and the deprecated form before that. Its title, body and action resource
 * ids are all zero, and isStatic is false.
 */
package com.nortavo.neighborfavor.exceptions

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.nortavo.neighborfavor.data.favor.api.models.FavorDto
import com.nortavo.neighborfavor.features.discover.data.api.exceptions.UnpaidException
import com.nortavo.neighborfavor.tools.exceptions.ParcelableException

open class UnpaidFavorsException : ParcelableException, UnpaidException {

    /**
     * Nullable only because the parcel constructor can yield null, for example when the parcel is
     * null. In that case favorId throws IllegalStateException.
     */
    val favorDto: FavorDto?

    override val favorId: String get() = favorDto?.id ?: throw IllegalStateException("Favor is null")

    constructor(favorDto: FavorDto) : super("Unpaid Favors") {
        this.favorDto = favorDto
    }

    /**
     * With a null parcel, both safe-call reads give null, so favorDto ends up null.
     */
    protected constructor(parcel: Parcel?) : super(parcel) {
        favorDto = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                parcel?.readParcelable(FavorDto::class.java.classLoader, FavorDto::class.java)
            else -> @Suppress("DEPRECATION") parcel?.readParcelable(FavorDto::class.java.classLoader)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes only the FavorDto, the single value the parcel constructor reads back, so this
        // write and that read must stay matched.
        parcel.writeParcelable(favorDto, flags)
    }

    override fun describeContents(): Int = 0

    /**
     * Zero is not a valid resource id, so this exception supplies no title, body or action text.
     */
    override val titleRes: Int get() = 0

    override val bodyRes: Int get() = 0

    override val actionRes: Int get() = 0

    override val isStatic: Boolean get() = false

    companion object CREATOR : Parcelable.Creator<UnpaidFavorsException> {

        override fun createFromParcel(parcel: Parcel): UnpaidFavorsException {
            return UnpaidFavorsException(parcel)
        }

        override fun newArray(size: Int): Array<UnpaidFavorsException?> {
            // Each slot is built from a null parcel, so its favorDto is null.
            return Array(size) { UnpaidFavorsException(null) }
        }
    }

}
