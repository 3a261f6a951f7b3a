/*
 * Holds one invitation record: username, creditMoney, source and date, all non-null strings.
 */
package com.alneza.huijiance.data

data class InvitationListEntity(
    val username: String,
    val creditMoney: String,
    val source: String,
    val date: String,
)
