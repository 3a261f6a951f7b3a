/*
 * Shows the loading dialog on the object reached through the block's outer reference.
 */
package com.alneza.huijiance.ui.order

class CalMoneyShowLoading(
    private val outer: CalMoneyBlock
) {
    fun invoke() {
        outer.outer.showLoadingDialog()
    }
}
