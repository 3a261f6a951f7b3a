/*
 * Carries the seven string fields of an order being cancelled as a Parcelable. writeToParcel
 * writes the fields in declaration order, and CREATOR rebuilds an instance through the Parcel
 * constructor, which reads them back in that same order.
 */
package com.alneza.huijiance.data

import android.os.Parcel
import android.os.Parcelable

data class OrderCancelEntity(
    val orderId: String,
    val vinCode: String,
    val carMode: String,
    val setMealName: String,
    val payAmount: String,
    val setMealAmount: String,
    val trafficServiceCost: String
) : Parcelable {
    /**
     * Reads must match the write order exactly, or values land in the wrong fields; a null string
     * read here throws because each value is asserted non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderId)
        parcel.writeString(vinCode)
        parcel.writeString(carMode)
        parcel.writeString(setMealName)
        parcel.writeString(payAmount)
        parcel.writeString(setMealAmount)
        parcel.writeString(trafficServiceCost)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrderCancelEntity> {
        override fun createFromParcel(parcel: Parcel): OrderCancelEntity = OrderCancelEntity(parcel)
        override fun newArray(size: Int): Array<OrderCancelEntity?> = arrayOfNulls(size)
    }
}
