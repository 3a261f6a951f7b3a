package com.alneza.huijiance.data.request

/**
 * 修改密码
 */
data class ChangePasswordRequest(
    /**
     * 确认密码
     */
    val confirmPwd: String,

    /**
     * 密码
     */
    val newPwd: String,

    /**
     * 旧密码
     */
    val oldPwd: String
)
