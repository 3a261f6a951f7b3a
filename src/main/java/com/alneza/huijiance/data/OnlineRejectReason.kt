/*
 * Pairs one photo's code, id and name with the reason text given for it.
 */
package com.alneza.huijiance.data

data class OnlineRejectReason(
    val photoCode: String,
    val photoId: String,
    val photoName: String,
    val reason: String
)
