/*
 * Carries a user's account profile and lets Android flatten it into a Parcel and rebuild it.
 * writeToParcel writes each constructor field in declaration order. The nested Creator reads the
 * fields back in that same order and passes them positionally to the primary constructor, and
 * CREATOR exposes it to the platform. A field added or moved on only one side shifts every later
 * read.
 */
package com.alneza.huijiance.data

import android.os.Parcel
import android.os.Parcelable

/**
 * Unset ints default to -1 (userType to 2, isMain to 0) and nullable strings to empty.
 */
data class UserInfoResponse(
    var authFlag: Int = -1,
    var authTime: String? = "",
    var branchId: String? = "",
    var branchName: String? = "",
    var createTime: String? = "",
    var districtId: String? = "",
    var districtName: String? = "",
    var email: String? = "",
    var headUrl: String? = "",
    var idCardName: String? = "",
    var idCardNo: String? = "",
    var idCardUrl: String? = "",
    var lastLoginTime: String? = "",
    var mobile: String? = "",
    var nickName: String? = "",
    var regionId: String? = "",
    var regionName: String? = "",
    var roleName: String? = "",
    var shopId: String? = "",
    var shopCode: String? = "",
    var shopName: String? = "",
    var status: Int = -1,
    var testFlag: Int = -1,
    var userCode: String? = "",
    var userId: String? = "",
    var userName: String? = "",
    var userType: Int = 2,
    var hasPassword: String = "",
    var isMain: Int = 0
) : Parcelable {
    /**
     * A null string is written as a null marker, so readString returns null for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(authFlag)
        parcel.writeString(authTime)
        parcel.writeString(branchId)
        parcel.writeString(branchName)
        parcel.writeString(createTime)
        parcel.writeString(districtId)
        parcel.writeString(districtName)
        parcel.writeString(email)
        parcel.writeString(headUrl)
        parcel.writeString(idCardName)
        parcel.writeString(idCardNo)
        parcel.writeString(idCardUrl)
        parcel.writeString(lastLoginTime)
        parcel.writeString(mobile)
        parcel.writeString(nickName)
        parcel.writeString(regionId)
        parcel.writeString(regionName)
        parcel.writeString(roleName)
        parcel.writeString(shopId)
        parcel.writeString(shopCode)
        parcel.writeString(shopName)
        parcel.writeInt(status)
        parcel.writeInt(testFlag)
        parcel.writeString(userCode)
        parcel.writeString(userId)
        parcel.writeString(userName)
        parcel.writeInt(userType)
        // hasPassword is the only non-nullable string, hence the non-null assertion when it is
        // read back.
        parcel.writeString(hasPassword)
        parcel.writeInt(isMain)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UserInfoResponse> {
        override fun createFromParcel(parcel: Parcel): UserInfoResponse {
            // Reads one int into authFlag, then twenty strings for authTime through shopName, then
            // status and testFlag, mirroring writeToParcel.
            return UserInfoResponse(
                parcel.readInt(),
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
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        /**
         * Slots start as null.
         */
        override fun newArray(size: Int): Array<UserInfoResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfoResponse> = Creator()
    }
}
