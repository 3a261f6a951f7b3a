package com.alneza.huijiance.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * 通用车辆照片
 *
 * @param exampleUrl 示例照片
 * @param id ID
 * @param photoCode 唯一编码
 * @param photoName 照片名称
 * @param photoType 照片类型
 * @param photoUrl 照片地址
 * @param photoDesc 照片描述
 * @param localPhoto 本地照片
 */
@Parcelize
data class BasePhotoResponse(
        val exampleUrl: String? = "",
        val id: String? = "",
        val photoCode: String,
        val photoName: String? = "",
        @SerializedName(value = "photoType", alternate = ["type"]) val photoType: Int?,
        var photoUrl: String? = "",
        val photoDesc: String? = "",
        var localPhoto: String? = ""
) : Parcelable
