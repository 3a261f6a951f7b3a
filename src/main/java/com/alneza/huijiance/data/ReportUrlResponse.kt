package com.alneza.huijiance.data

import com.google.gson.annotations.SerializedName

/**
 * 报告URL响应数据类
 */
data class ReportUrlResponse(
    @SerializedName(value = "url", alternate = ["reportUrl"]) val reportUrl: String
)
