/*
 * Pairs a model code with its name, with none of RecommendModel's brand, series, year or logo.
 */
package com.alneza.huijiance.data

data class RecommendModelsEntity(
    val modelCode: String,
    val modelName: String
)
