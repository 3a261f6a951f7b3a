/*
 * Shows the activity's loading dialog, the counterpart to hideOrderLoading.
 */
package com.alneza.huijiance.ui.order

private fun startOrderLoading(activity: InputOrderActivity) {
    activity.showLoadingDialog()
}
