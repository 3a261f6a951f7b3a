/*
 * Hands a loaded list of recommended models to the activity's getRecommendModelsList.
 */
package com.alneza.huijiance.ui.order

import com.alneza.huijiance.data.RecommendModel

internal fun InputOrderActivity.applyRecommendModels(list: List<RecommendModel>) =
    getRecommendModelsList(list)
