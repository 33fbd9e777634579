/*
 * Holds a region's id, name and Kaza list, parcelled in that order as an int, a string and a
 * generic list.
 */
package com.ixvadex.mophsafety.data.entity

import android.os.Parcelable

data class Region(
        val id: Int,
        val name: String,
        val kaza: List<Kaza>
) : Parcelable {
    constructor(source: android.os.Parcel) : this(
            source.readInt(),
            source.readString(),
            ArrayList<Kaza>().apply {
                // writeList records each element's class name, so readList needs a class loader
                // that can find Kaza to rebuild the elements.
                source.readList(this, Kaza::class.java.classLoader)
            }
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        // Must stay third, after id and name, to match the Parcel constructor's read order.
        dest.writeList(kaza)
    }

    override fun toString() = name

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Region> = object : Parcelable.Creator<Region> {
            override fun createFromParcel(source: android.os.Parcel): Region = Region(source)
            override fun newArray(size: Int): Array<Region?> = arrayOfNulls(size)
        }
    }
}
