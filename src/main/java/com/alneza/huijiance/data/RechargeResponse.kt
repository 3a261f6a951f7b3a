/*
 * Holds four string fields: a code, a description, a name and an id.
 */
package com.alneza.huijiance.data

class RechargeResponse(
    val dictCode: String,
    val dictDesc: String,
    val dictName: String,
    val id: String
)
