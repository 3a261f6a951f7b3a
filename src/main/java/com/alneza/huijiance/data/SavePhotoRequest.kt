package com.alneza.huijiance.data

/**
 * 上传照片的请求
 **/
data class SavePhotoRequest(
    // @Json 图片对应的主键 Id
    var id: String? = "",
    // @Json 图片类型，默认为空
    var mediaCode: String? = "",
    // @Json 照片类型
    var mediaType: Int,
    // @Json 图片url
    var mediaUrl: String? = "",
    // @Json 待检预约单id
    var reserveOrderId: String? = "",
    // @Json 本地图片地址
    var localPath: String? = ""
)
