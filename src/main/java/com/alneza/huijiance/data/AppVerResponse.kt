package com.alneza.huijiance.data

/**
 * APP版本
 *
 * @param downloadUrl 下载地址
 * @param forceUpdate 强制升级
 * @param platform 平台
 * @param status 状态
 * @param version 版本
 * @param versionDesc 版本描述
 * @param versionNo 版本号
 */
data class AppVerResponse(
        val downloadUrl: String,
        val forceUpdate: Int,
        val platform: Int,
        val status: Int,
        val version: String,
        val versionDesc: String,
        val versionNo: String
)
