/*
 * Start hook for the model-loading flow, delegating to showLoadingDialog.
 */
package com.alneza.huijiance.ui.order

internal suspend fun InputOrderActivity.showLoadingOnStart() =
    showLoadingDialog()
