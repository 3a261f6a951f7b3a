package com.alneza.huijiance.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 审核备注
 *
 */
@Parcelize
data class AuditRemarkResponse(
    // 审核人名称
    val auditUserName: String,
    // 审核人手机号
    val auditUserTel: String,
    // 备注列表
    val remarkList: List<ReviewRemarkResponse>
) : Parcelable
