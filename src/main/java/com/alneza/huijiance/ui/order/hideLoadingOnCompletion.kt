/*
 * Completion hook for the model-loading flow, delegating to hideLoadingDialog.
 */
package com.alneza.huijiance.ui.order

internal fun InputOrderActivity.hideLoadingOnCompletion() =
    hideLoadingDialog()
