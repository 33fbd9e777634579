/*
 * Pairs an id with a display name and makes it Parcelable; toString returns only the name, so
 * string conversion shows the name.
 */
package com.ixvadex.mophsafety.data.entity

import android.os.Parcelable

data class Area(
        val id: Int,
        val name: String
) : Parcelable {
    /**
     * Reads the int id before the name, matching the order in writeToParcel; reading them in
     * another order would misread the Parcel.
     */
    constructor(source: android.os.Parcel) : this(
            source.readInt(),
            source.readString()
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
    }

    override fun toString() = name

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Area> = object : Parcelable.Creator<Area> {
            override fun createFromParcel(source: android.os.Parcel): Area = Area(source)
            override fun newArray(size: Int): Array<Area?> = arrayOfNulls(size)
        }
    }
}
