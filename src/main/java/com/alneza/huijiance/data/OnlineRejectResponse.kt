/*
 * Groups the per-photo reject reasons with the auditor's name and telephone number.
 */
package com.alneza.huijiance.data

data class OnlineRejectResponse(
    val auditorName: String,
    val auditorTel: String,
    val rejectList: List<OnlineRejectReason>
)
