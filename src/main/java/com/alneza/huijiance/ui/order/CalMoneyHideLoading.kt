/*
 * Hides the loading dialog on the object reached through the block's outer reference.
 */
package com.alneza.huijiance.ui.order

class CalMoneyHideLoading(
    private val outer: CalMoneyBlock
) {
    fun invoke() {
        outer.outer.hideLoadingDialog()
    }
}
