/*
 * Adapter property on the activity; every read constructs a new RecommendModelsAdapter.
 */
package com.alneza.huijiance.ui.order

private val InputOrderActivity.recommendAdapter: RecommendModelsAdapter
    get() = RecommendModelsAdapter()
