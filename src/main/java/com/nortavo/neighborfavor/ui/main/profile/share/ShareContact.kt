/*
 * Holds one contact row for the share list, or a section-header entry when name and number are
 * blank, and can be passed through a Parcel. Equality and hashing cover all four fields, including
 * the mutable header and enabled flag.
 */
package com.nortavo.neighborfavor.ui.main.profile.share

import android.os.Parcel
import android.os.Parcelable

class ShareContact(
    var header: String?,
    val name: String?,
    val number: String?,
    var enabled: Boolean) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them; enabled travels as one
     * byte, where any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
        header = parcel.readString(),
        name = parcel.readString(),
        number = parcel.readString(),
        enabled = parcel.readByte() != 0.toByte()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(header)
        writeString(name)
        writeString(number)
        writeByte((if (enabled) 1 else 0).toByte())
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ShareContact) {
            return false
        }

        if (this.header != other.header) {
            return false
        }

        if (this.name != other.name) {
            return false
        }

        if (this.number != other.number) {
            return false
        }

        if(this.enabled != other.enabled) {
            return false
        }

        return true
    }

    /**
     * Because header and enabled are var, toggling a checkbox changes both equality and hash, so
     * an instance must not be mutated while it is a key in a hash-based collection.
     */
    override fun hashCode(): Int {
        var result = header?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (this.number?.hashCode() ?: 0)
        result = 31 * result + if(enabled) 1 else 0
        return result
    }

    override fun toString(): String {
        return "ShareContact(header=$header, name=$name, number=$number, enabled=$enabled)"
    }

    companion object CREATOR : Parcelable.Creator<ShareContact> {
        override fun createFromParcel(parcel: Parcel): ShareContact = ShareContact(parcel)
        override fun newArray(size: Int): Array<ShareContact?> = arrayOfNulls(size)
    }
}
