package com.alneza.huijiance.data

/**
 * 上传OCR照片的请求
 **/
data class SaveOCRPhotoRequest(
    val photoUrl: String
)
