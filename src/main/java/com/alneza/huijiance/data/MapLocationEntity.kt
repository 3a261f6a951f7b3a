/*
 * Map location record that can be passed through an Android Parcel; writeToParcel and Creator must
 * use the same field order.
 */
package com.alneza.huijiance.data

import android.os.Parcel
import android.os.Parcelable

data class MapLocationEntity(
    val province: String,
    val city: String,
    val cityCode: String,
    val address: String,
    val lat: Double,
    val lon: Double,
    val near: String
) : Parcelable {

    /**
     * Writes the fields in declaration order, and createFromParcel reads them back in exactly this
     * order, so both must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(cityCode)
        parcel.writeString(address)
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
        parcel.writeString(near)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapLocationEntity> = Creator()
    }

    class Creator : Parcelable.Creator<MapLocationEntity> {
        override fun createFromParcel(parcel: Parcel): MapLocationEntity {
            // Every string was written from a non-null field, so !! holds when the parcel came
            // from writeToParcel.
            return MapLocationEntity(parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readDouble(),parcel.readDouble(),parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MapLocationEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
