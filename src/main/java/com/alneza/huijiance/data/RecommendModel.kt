/*
 * Holds one recommended model's names, code, year and logo URL, all as read-only strings.
 */
package com.alneza.huijiance.data

data class RecommendModel(
    val brandName: String,
    val modelCode: String,
    val modelName: String,
    val seriesName: String,
    val year: String,
    val logoUrl: String,
)
