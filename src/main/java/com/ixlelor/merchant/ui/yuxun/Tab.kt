/*
 * Carries a check flag, a name and an int value between Android components as a Parcelable.
 */
package com.ixlelor.merchant.ui.yuxun

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Tab(
    val is_check: Int,
    val name: String,
    val value: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(is_check)
        parcel.writeString(name)
        parcel.writeInt(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Tab> {
        override fun createFromParcel(parcel: Parcel): Tab {
            // Reads fields in the same int, string, int order that writeToParcel writes them, so
            // changing either order alone would restore a corrupted Tab.
            return Tab(parcel.readInt(), parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<Tab?> {
            return arrayOfNulls(size)
        }
    }
}
