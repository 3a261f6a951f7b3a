/*
 * Holds a recognized vin, which may be null, and a recommended model list that is also nullable
 * but defaults to empty.
 */
package com.alneza.huijiance.data

data class OCRResponse(
    val recommendModelList: List<RecommendModel>? = arrayListOf(),
    val vin: String?
)
