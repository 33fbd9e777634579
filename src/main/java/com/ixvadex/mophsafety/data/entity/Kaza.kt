/*
 * Holds a kaza's id, name and Area list, parcelled in that order as an int, a string and a typed
 * list. Each Area is rebuilt through Area.CREATOR.
 */
package com.ixvadex.mophsafety.data.entity

import android.os.Parcelable

data class Kaza(
        val id: Int,
        val name: String,
        val areas: List<Area>
) : Parcelable {
    constructor(source: android.os.Parcel) : this(
            source.readInt(),
            source.readString(),
            source.createTypedArrayList(Area.CREATOR)
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        // writeTypedList stores only each element's data, not its class, so the reader must supply
        // Area.CREATOR as the Parcel constructor does.
        writeTypedList(areas)
    }

    override fun toString() = name

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Kaza> = object : Parcelable.Creator<Kaza> {
            override fun createFromParcel(source: android.os.Parcel): Kaza = Kaza(source)
            override fun newArray(size: Int): Array<Kaza?> = arrayOfNulls(size)
        }
    }
}
