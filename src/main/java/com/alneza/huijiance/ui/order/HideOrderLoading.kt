/*
 * Hides the activity's loading dialog, whatever collector or completion cause is passed.
 */
package com.alneza.huijiance.ui.order

import kotlinx.coroutines.flow.FlowCollector

private fun hideOrderLoading(
    activity: InputOrderActivity,
    collector: FlowCollector<Any?>,
    cause: Throwable?
) {
    activity.hideLoadingDialog()
}
