/*
 * Carries an item code and reject reason through Android Parcels: writeToParcel writes both
 * strings, and the CREATOR rebuilds the item by reading them back in that same order.
 */
package com.alneza.huijiance.data

import android.os.Parcel
import android.os.Parcelable

data class RejectItem(
    val itemCode: String,
    val rejectReason: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemCode)
        parcel.writeString(rejectReason)
    }

    class Creator : Parcelable.Creator<RejectItem> {
        override fun createFromParcel(`in`: Parcel): RejectItem {
            return RejectItem(`in`.readString()!!, `in`.readString()!!)
        }

        override fun newArray(size: Int): Array<RejectItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RejectItem> = Creator()
    }
}
