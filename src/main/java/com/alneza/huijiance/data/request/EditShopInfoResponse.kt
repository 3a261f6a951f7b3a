/*
 * Carries one shop's details (sixteen nullable strings plus two Int codes) and makes them
 * Parcelable. writeToParcel flattens all 18 fields in declaration order. The nested Creator,
 * published through CREATOR, rebuilds the object by reading the fields back in that same order.
 * The constructor, writeToParcel and createFromParcel must therefore change together.
 */
package com.alneza.huijiance.data.request

import android.os.Parcel
import android.os.Parcelable

data class EditShopInfoResponse(
    val areaCode: String?,
    val areaName: String?,
    val parentName: String?,
    val id: String?,
    val licenseUrl: String?,
    val parentId: String?,
    val principalName: String?,
    val principalTel: String?,
    val salesman: String?,
    val salesmanTel: String?,
    val shopDesc: String?,
    val shopFullName: String?,
    val shopName: String?,
    val shopType: Int,
    val shopTypeDesc: String?,
    val status: Int,
    val platformType: String?,
    val platformTypeDesc: String?,
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(areaCode)
        parcel.writeString(areaName)
        parcel.writeString(parentName)
        parcel.writeString(id)
        parcel.writeString(licenseUrl)
        parcel.writeString(parentId)
        parcel.writeString(principalName)
        parcel.writeString(principalTel)
        parcel.writeString(salesman)
        parcel.writeString(salesmanTel)
        parcel.writeString(shopDesc)
        parcel.writeString(shopFullName)
        parcel.writeString(shopName)
        // shopType and status are non-null Ints, so they use writeInt. A mismatch with the readInt
        // positions in Creator would misalign every field read after it.
        parcel.writeInt(shopType)
        parcel.writeString(shopTypeDesc)
        parcel.writeInt(status)
        parcel.writeString(platformType)
        parcel.writeString(platformTypeDesc)
    }

    /**
     * Returns 0 because every field is a plain string or int and none is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<EditShopInfoResponse> {
        // Reads fields in the same order writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): EditShopInfoResponse {
            return EditShopInfoResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns size empty slots; for example, size 3 gives [null, null, null].
         */
        override fun newArray(size: Int): Array<EditShopInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EditShopInfoResponse> = Creator()
    }
}
