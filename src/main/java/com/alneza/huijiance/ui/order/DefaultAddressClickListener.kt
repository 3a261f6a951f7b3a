/*
 * Checks that a contact name, a phone and a chosen address are present, then runs a
 * set-default-address request as a flow in the activity's lifecycle scope. Each failed check shows
 * a toast and returns early, so no request starts. The flow body runs on the IO dispatcher, while
 * the start, completion and collection steps run in the lifecycle scope's context, because flowOn
 * only moves the operators above it.
 */
package com.alneza.huijiance.ui.order

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding
import com.alneza.huijiance.util.getValue
import com.alneza.huijiance.util.handleCatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DefaultAddressClickListener(private val binding: ActivityInputOrderInfoBinding,
                                  private val activity: InputOrderActivity,
                                  private val savedInstanceState: Bundle?) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (binding.etContact.getValue().isEmpty()) {
            ToastUtils.showShort("请输入检测联系人后再设置常用地址")
            return
        }
        if (binding.etPhone.getValue().isEmpty()) {
            ToastUtils.showShort("请输入检测联系人电话后再设置常用地址")
            return
        }
        // The address needs both its displayed text and the activity's selected point; if either
        // is missing the request is blocked.
        if (binding.tvAddressEnd.getValue().isEmpty() || activity.mSelectAddressPoint == null) {
            ToastUtils.showShort("请选择检测地址后再设置常用地址")
            return
        }
        // Launching in lifecycleScope ties the request to the activity, so it is cancelled when
        // the activity is destroyed.
        activity.lifecycleScope.launch {
            flow<String> {
                setDefaultAddressRequest()
            }.flowOn(Dispatchers.IO)
                .onStart { setDefaultAddressStart() }
                .handleCatch { }
                .onCompletion { setDefaultAddressCompletion() }
                .collectLatest {
                    activity.setResult(Activity.RESULT_OK)
                    ToastUtils.showShort("设置为常用地址成功")
                }
        }
    }

    /**设置常用地址的请求*/
    private fun setDefaultAddressRequest() {

    }

    /**设置常用地址的请求开始时操作*/
    private fun FlowCollector<String>.setDefaultAddressStart() {

    }

    /**设置常用地址的请求结束后操作*/
    private fun setDefaultAddressCompletion() {

    }
}
