/*
 * Holds a region, kaza and area as three strings that travel through an Android Parcel.
 * writeToParcel and the Parcel constructor must use the same field order.
 */
package com.ixvadex.mophsafety.data.entity

import android.os.Parcelable

data class Address(
        var region: String,
        var kaza: String,
        var area: String
) : Parcelable {
    /**
     * Reads three strings in the order writeToParcel writes them: region, kaza, area. Reordering
     * either side would silently swap the fields.
     */
    constructor(source: android.os.Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    ) {
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {
        dest.writeString(region)
        dest.writeString(kaza)
        dest.writeString(area)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Address> = object : Parcelable.Creator<Address> {
            override fun createFromParcel(source: android.os.Parcel): Address = Address(source)
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
