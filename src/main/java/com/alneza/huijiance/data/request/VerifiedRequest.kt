/*
 * Immutable two-string value whose name field Gson writes under "name" and fills when reading from
 * either "name" or "idName".
 */
package com.alneza.huijiance.data.request

import com.google.gson.annotations.SerializedName

data class VerifiedRequest(
    val idNo: String,
    @SerializedName(value = "name", alternate = ["idName"])
    val name: String
)
