/*
 * Enumerates discover row kinds, each paired with an element type string, and makes the enum
 * Parcelable by writing the constant's name and reading it back through valueOf.
 */
package com.nortavo.neighborfavor.features.discover.data.impl.row.content.type

import android.os.Parcel
import android.os.Parcelable

enum class DiscoverType(val elementType: String) : Parcelable {
  /**
   * Several constants share the same "NULL" string, so elementType alone cannot tell DISCOVER,
   * HEADER, LOYALTY and UNKNOWN apart.
   */
  DISCOVER("NULL"),
  HEADER("NULL"),
  LOYALTY("NULL"),
  FEATURED("action-block"),
  HORIZONTAL_UNROLLED_CATEGORY("horizontal-unrolled-category"),
  HIGHLIGHTED_HORIZONTAL_UNROLLED_CATEGORY("highlighted-horizontal-unrolled-category"),
  HERO("hero"),
  SCROLLABLE_HERO("scrollable-hero"),
  UNROLLED_CATEGORY("unrolled-category"),
  SCROLLABLE_CATEGORY("circular-category"),
  FILTER("filters"),
  POSTER("posters"),
  UNKNOWN("NULL"),
  ;

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // The name is written rather than elementType because names are unique while elementType
    // values repeat.
    dest.writeString(name)
  }

  companion object CREATOR : Parcelable.Creator<DiscoverType> {
    override fun createFromParcel(parcel: Parcel): DiscoverType {
      // valueOf throws for any string that matches no constant, and a null string fails the
      // non-null assertion.
      return DiscoverType.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<DiscoverType?> {
      return arrayOfNulls(size)
    }
  }
}
