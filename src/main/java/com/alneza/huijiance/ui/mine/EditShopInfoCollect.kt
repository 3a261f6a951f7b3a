/*
 * Ends a successful shop-info edit with a toast, a RESULT_OK result and closing the activity.
 */
package com.alneza.huijiance.ui.mine

import android.app.Activity

import com.blankj.utilcode.util.ToastUtils

internal suspend fun editShopInfoCollect(activity: EditShopInfoActivity) {
    ToastUtils.showShort("修改信息成功")
    activity.setResult(Activity.RESULT_OK)
    activity.finish()
}
