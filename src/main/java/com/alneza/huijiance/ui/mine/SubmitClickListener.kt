/*
 * Validates the shop form in order, showing a toast for the first failed check; only when all
 * checks pass does it copy the text fields into the activity's shared request and submit it.
 */
package com.alneza.huijiance.ui.mine

import android.view.View

import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.databinding.ActivityEditShopInfoBinding
import com.alneza.huijiance.util.getValue

/**
 * 校验输入并提交门店信息
 */
class SubmitClickListener(
    private val binding: ActivityEditShopInfoBinding,
    private val activity: EditShopInfoActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        when {
            binding.etNameOfAssociation.getValue().isEmpty() -> ToastUtils.showShort("请输入公司/个人全称")
            binding.etAbbreviation.getValue().isEmpty() -> ToastUtils.showShort("请输入公司/个人简称")
            binding.etCity.getValue().isEmpty() -> ToastUtils.showShort("请选择所属城市")
            binding.etCustomerAttributes.getValue().isEmpty() -> ToastUtils.showShort("请选择客户属性")
            // The salesman phone is optional: empty passes, otherwise it must satisfy the simple
            // mobile format check.
            binding.etSalesmanPhone.getValue().isNotEmpty() && !RegexUtils.isMobileSimple(binding.etSalesmanPhone.getValue()) -> ToastUtils.showShort(
                "请输入正确的手机号码"
            )
            else -> {
                // City and customer attributes are only checked as non-empty here; this branch
                // does not copy them into the request.
                val request = activity.mShopInfoRequest
                request.shopFullName = binding.etNameOfAssociation.getValue()
                request.shopName = binding.etAbbreviation.getValue()
                request.salesman = binding.etSalesman.getValue()
                request.salesmanTel = binding.etSalesmanPhone.getValue()
                activity.editShopInfo()
            }
        }
    }
}
